// Stand-in for AndroidX Core's ContextCompat (outside code not served here).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
