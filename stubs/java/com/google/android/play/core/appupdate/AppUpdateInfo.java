// Stand-in for Play Core's AppUpdateInfo (outside code not served here): availability, install status and the flow's intent.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {

    public final int a;
    public final int b;
    private final PendingIntent flowIntent;

    /** availability: 1 none, 2 available, 3 in progress; installStatus: 11 downloaded; flowIntent starts the update flow. */
    public AppUpdateInfo(int availability, int installStatus, PendingIntent flowIntent) {
        this.a = availability;
        this.b = installStatus;
        this.flowIntent = flowIntent;
    }

    public PendingIntent a(AppUpdateOptions options) {
        return flowIntent;
    }
}
