// Stand-in for Chromium's support_lib_boundary WebMessagePortBoundaryInterface (outside code not served here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
