/*
 * Reports multi-process WebView support only when the base check passes and the WebView boundary
 * advertises "MULTI_PROCESS". In that case the answer is whether the loaded WebView currently has
 * multi-process enabled, not merely whether the feature exists.
 */
package app.webview;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import messages.MessageStatics;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class MultiProcessFeature
extends ApiFeature.NoFramework {
    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        // If the boundary does not advertise the feature, the result is false rather than an
        // exception.
        if (BoundaryInterfaceReflectionUtil.hasFeature("MULTI_PROCESS")) {
            // Read kept for its class-initialization side effect.
            int initState = MessageStatics.state;
            if (WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
                return WebViewGlueCommunicator.provider.getStatics().isMultiProcessEnabled();
            }
            // Reached only when the boundary advertises the feature but the internal MULTI_PROCESS
            // check reports it unsupported.
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }

    public MultiProcessFeature(int index, String publicFeature, String internalFeature) {
        super(index, publicFeature, internalFeature);
    }
}
