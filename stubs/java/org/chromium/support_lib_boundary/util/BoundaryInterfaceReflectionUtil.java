// Stand-in for Chromium's support_lib_boundary BoundaryInterfaceReflectionUtil (outside code not served here): proxies over the WebView APK's handlers.
package org.chromium.support_lib_boundary.util;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Proxies boundary interfaces over WebView invocation handlers; a null handler yields null.
 */
public final class BoundaryInterfaceReflectionUtil {
    public static <T> T castToSuppLibClass(Class<T> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return boundaryInterface.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class[]{boundaryInterface}, handler));
    }

    public static boolean hasFeature(String feature) {
        return Arrays.asList(WebViewGlueCommunicator.provider.getSupportedFeatures()).contains(feature);
    }
}
