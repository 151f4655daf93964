// Stand-in for AndroidX webkit's JavaScriptReplyProxyImpl (outside code not served here): the compat peer of a reply proxy.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JavaScriptReplyProxyImpl {

    /**
     * Keeps no boundary in this stub, unlike AndroidX, which posts replies through it.
     */
    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
    }
}
