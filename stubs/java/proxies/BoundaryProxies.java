// Stand-in for AndroidX webkit's BoundaryInterfaceReflectionUtil (outside code not served here): proxies over the WebView APK's handlers.
package proxies;

import app.webview.WebViewGlue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class BoundaryProxies {
    public static <T> T castToSuppLibClass(Class<T> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return boundaryInterface.cast(Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class[]{boundaryInterface}, handler));
    }

    public static boolean hasFeature(String feature) {
        return Arrays.asList(WebViewGlue.provider.getSupportedFeatures()).contains(feature);
    }
}
