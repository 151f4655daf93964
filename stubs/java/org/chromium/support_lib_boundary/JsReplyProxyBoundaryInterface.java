// Stand-in for Chromium's support_lib_boundary JsReplyProxyBoundaryInterface (outside code not served here).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
