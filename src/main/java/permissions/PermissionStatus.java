package permissions;

import android.content.Context;
import android.os.Process;

/** Whether this app holds a permission: 0 granted, -1 denied. */
public final class PermissionStatus {

    public static int check(Context context, String permission) {
        // Checks this process and uid, so it reports this app's own grant.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
