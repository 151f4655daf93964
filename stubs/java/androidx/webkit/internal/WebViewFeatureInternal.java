// Stand-in for AndroidX webkit's WebViewFeatureInternal (outside code not served here): the features the bridge asks for.
package androidx.webkit.internal;

import app.webview.BoundaryFeature;

public final class WebViewFeatureInternal {
    public static final BoundaryFeature WEB_MESSAGE_ARRAY_BUFFER = new BoundaryFeature(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final BoundaryFeature MULTI_PROCESS = new BoundaryFeature(1, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
}
