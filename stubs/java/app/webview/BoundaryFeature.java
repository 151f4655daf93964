// Stand-in for AndroidX webkit's ApiFeature.NoFramework (outside code not served here): a feature only the WebView APK has.
package app.webview;

import androidx.webkit.internal.ApiFeature;

public class BoundaryFeature extends ApiFeature {

    public BoundaryFeature(int index, String publicFeature, String internalFeature) {
        super(publicFeature, internalFeature);
    }

    @Override
    public boolean isSupportedByFramework() {
        return false;
    }
}
