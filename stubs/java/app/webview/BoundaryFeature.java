// Stand-in for AndroidX webkit's ApiFeature.NoFramework (outside code not served here): a feature only the WebView APK has.
package app.webview;

public class BoundaryFeature extends FeatureCheck {

    public BoundaryFeature(int index, String publicFeature, String internalFeature) {
        super(publicFeature, internalFeature);
    }

    @Override
    public boolean isSupportedOnPlatform() {
        return false;
    }
}
