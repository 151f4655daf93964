// Stand-in for AndroidX webkit's JavaScriptReplyProxyImpl (outside code not served here): the compat peer of a reply proxy.
package app.webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxy {

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
    }
}
