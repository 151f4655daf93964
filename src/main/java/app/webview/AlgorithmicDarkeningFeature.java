/*
 * Decides whether the WebView's algorithmic-darkening feature can be used. Framework support needs
 * API 33 (TIRAMISU) or later. WebView support starts from the base ApiFeature check. Below API 29
 * it also needs the loaded WebView package's leading major version to be at least 105.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.ApiFeature;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import messages.MessageStatics;

public final class AlgorithmicDarkeningFeature extends ApiFeature {
    /**
     * The \A anchor lets find() match digits only at the very start of versionName. So "105.0.1"
     * yields 105, while a name starting with a non-digit gives no match and counts as unsupported.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isSupportedByWebView() {
        boolean supported = super.isSupportedByWebView();
        // From API 29 up, the base result stands unchanged. A false base result also skips the
        // version check.
        if (supported && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Read kept for its class-initialization side effect.
            int initState = MessageStatics.state;
            PackageInfo packageInfo = WebViewCompat.getCurrentLoadedWebViewPackage();
            if (packageInfo == null) {
                supported = false;
            } else {
                Matcher versionMatcher = versionPattern.matcher(packageInfo.versionName);
                if (versionMatcher.find()) {
                    // Only the matched leading digits are parsed. For "104.2" that gives 104,
                    // which fails the 105 threshold.
                    int majorVersion = Integer.parseInt(packageInfo.versionName.substring(versionMatcher.start(), versionMatcher.end()));
                    supported = majorVersion >= 105;
                } else {
                    supported = false;
                }
            }
        }
        return supported;
    }
}
