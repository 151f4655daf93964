// Stand-in for Firebase measurement's upload result handler (outside code not served here).
package core;

import java.io.IOException;
import java.util.Map;

public interface UploadHandler {
    void onUploadResult(String id, int errorCode, IOException exception, byte[] body, Map headers);
}
