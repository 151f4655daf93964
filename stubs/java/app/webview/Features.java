// Stand-in for AndroidX webkit's WebViewFeatureInternal (outside code not served here): the features the bridge asks for.
package app.webview;

public final class Features {
    public static final BoundaryFeature payloadFeature = new BoundaryFeature(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final BoundaryFeature processFeature = new BoundaryFeature(1, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
}
