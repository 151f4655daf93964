// Stand-in for Firebase measurement's upload callback (outside code not served here).
package core;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onLoadFailed(String id, int errorCode, IOException exception, byte[] body, Map headers);
}
