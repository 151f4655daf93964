// Stand-in for Chromium's support_lib_boundary WebViewProviderFactoryBoundaryInterface (outside code not served here).
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();
}
