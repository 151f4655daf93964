// Stand-in for AndroidX webkit's ApiFeature (outside code not served here): a feature of the platform and of the WebView APK.
package app.webview;

import proxies.BoundaryProxies;

public abstract class FeatureCheck {
    public final String internalFeature;

    public FeatureCheck(String publicFeature, String internalFeature) {
        this.internalFeature = internalFeature;
    }

    public abstract boolean isSupportedOnPlatform();

    public boolean isSupportedByWebView() {
        return BoundaryProxies.hasFeature(internalFeature);
    }
}
