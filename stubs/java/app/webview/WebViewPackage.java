// Stand-in for AndroidX webkit's WebViewCompat.getCurrentWebViewPackage (outside code not served here).
package app.webview;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class WebViewPackage {
    public static PackageInfo currentPackage() {
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
