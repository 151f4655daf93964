// Stand-in for Play Core's AppUpdateInfo (outside code not served here): availability, install status and the flow's intent.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {

    private final int updateAvailability;
    private final int installStatus;
    private final PendingIntent flowIntent;

    /** availability: 1 none, 2 available, 3 in progress; installStatus: 11 downloaded; flowIntent starts the update flow. */
    public AppUpdateInfo(int availability, int installStatus, PendingIntent flowIntent) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
        this.flowIntent = flowIntent;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return getUpdateFlowIntent(options) != null;
    }

    /**
     * Ignores options; Play Core picks the intent for the options' update type.
     */
    public PendingIntent getUpdateFlowIntent(AppUpdateOptions options) {
        return flowIntent;
    }
}
