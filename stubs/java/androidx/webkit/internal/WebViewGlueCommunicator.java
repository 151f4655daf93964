// Stand-in for AndroidX webkit's WebViewGlueCommunicator (outside code not served here): no WebView APK glue is here, so it lists no feature until a test sets a provider.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewGlueCommunicator {
    public static WebViewProviderFactoryBoundaryInterface provider = new WebViewProviderFactoryBoundaryInterface() {
        @Override
        public String[] getSupportedFeatures() {
            return new String[0];
        }

        @Override
        public StaticsBoundaryInterface getStatics() {
            throw new UnsupportedOperationException("No WebView APK glue");
        }
    };
}
