// Stand-in for the ads SDK's web ad loader and its LoadAdError (outside code not served here): carries the
// failure message; its web loading does nothing here.
package adsdk;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdData;

import java.util.TreeMap;
import java.util.concurrent.Future;

import loaders.LoadOptions;

public final class AdWebLoader {

    public static final class RequestInfo {
        public Object query;
        public Object publisherId;
        public Object appVersion;
        public final TreeMap<String, String> extraParameters = new TreeMap<>();
    }

    public final String message;
    public final RequestInfo requestInfo = new RequestInfo();
    public Context context;
    public WebView webView;
    public Future<?> adDataFuture;
    public AdData adData;

    public AdWebLoader(String message) {
        this.message = message;
    }

    public String baseUrl() {
        return "about:blank";
    }

    public void onAction3(LoadOptions options) {
    }

    public void onAction5(LoadOptions options) {
    }

    public void onAction4(LoadOptions options) {
    }

    public void onAction6() {
    }

    public void onOtherAction() {
    }
}
