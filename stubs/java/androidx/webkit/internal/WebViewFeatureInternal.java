// Stand-in for AndroidX webkit's WebViewFeatureInternal (outside code not served here): the features the bridge asks for.
package androidx.webkit.internal;

public final class WebViewFeatureInternal {
    public static final ApiFeature.NoFramework WEB_MESSAGE_ARRAY_BUFFER = new ApiFeature.NoFramework(0, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final ApiFeature.NoFramework MULTI_PROCESS = new ApiFeature.NoFramework(1, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
}
