// Stand-in for Play Core's service client (outside code not served here): its handler runs the requests on the main Looper.
package r3;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
