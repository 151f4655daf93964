package app.webview;

import messages.MessageStatics;

import proxies.BoundaryProxies;

public final class MultiProcessFeature
extends BoundaryFeature {
    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        if (BoundaryProxies.hasFeature("MULTI_PROCESS")) {
            // Read kept for its class-initialization side effect.
            int initState = MessageStatics.state;
            // Once MULTI_PROCESS is listed, a missing process feature throws instead of returning
            // false.
            if (Features.processFeature.isSupportedByWebView()) {
                return WebViewGlue.provider.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // Returns false when the base check fails or MULTI_PROCESS is not listed.
        return false;
    }

    public MultiProcessFeature(int index, String publicFeature, String internalFeature) {
        super(index, publicFeature, internalFeature);
    }
}
