// Stand-in for Play Core's update service requests (outside code not served here): kind 1 completes a downloaded update, kind 2 runs a request on the client.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateServiceRequest implements Runnable {

    private final Object owner;
    private final TaskCompletionSource source;
    private final Object request;
    private final int kind;

    public UpdateServiceRequest(Object owner, TaskCompletionSource failSource, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) request).run();
            return;
        }
        AppUpdateInfo info = AppUpdateManager.availableUpdate;
        // -7: no downloaded update to complete.
        if (info == null || info.installStatus() != 11) {
            source.setException(new InstallException(-7));
            return;
        }
        AppUpdateManager.availableUpdate = null;
        source.setResult(null);
        AppUpdateService controller = (AppUpdateService) owner;
        // Play Core restarts the app after the install; this stub only reports installing, then
        // installed.
        controller.registry.dispatch(new InstallState(3));
        controller.registry.dispatch(new InstallState(4));
    }
}
