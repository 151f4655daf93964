// Stand-in for AndroidX webkit's WebViewCompat (outside code not served here): its getCurrentLoadedWebViewPackage.
package androidx.webkit;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class WebViewCompat {
    public static PackageInfo getCurrentLoadedWebViewPackage() {
        // Null below API 26 in this stub; AndroidX looks the package up by reflection there.
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
