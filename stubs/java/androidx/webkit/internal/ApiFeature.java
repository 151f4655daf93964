// Stand-in for AndroidX webkit's ApiFeature (outside code not served here): a feature of the platform and of the WebView APK.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class ApiFeature {
    public final String internalFeature;

    public ApiFeature(String publicFeature, String internalFeature) {
        this.internalFeature = internalFeature;
    }

    public abstract boolean isSupportedByFramework();

    public boolean isSupportedByWebView() {
        return BoundaryInterfaceReflectionUtil.hasFeature(internalFeature);
    }

    // AndroidX webkit's ApiFeature.NoFramework: a feature only the WebView APK has.
    public static class NoFramework extends ApiFeature {

        public NoFramework(int index, String publicFeature, String internalFeature) {
            super(publicFeature, internalFeature);
        }

        @Override
        public boolean isSupportedByFramework() {
            return false;
        }
    }
}
