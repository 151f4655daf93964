// Stand-in for AndroidX webkit's reply proxy peer factory (outside code not served here): builds the compat peer once asked.
package app.webview;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyFactory(int kind, JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl(boundary);
    }
}
