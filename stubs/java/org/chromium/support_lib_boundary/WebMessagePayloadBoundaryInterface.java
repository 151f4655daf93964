// Stand-in for Chromium's support_lib_boundary WebMessagePayloadBoundaryInterface (outside code not served here).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
