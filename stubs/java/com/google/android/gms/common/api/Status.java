// Stand-in for Play services' Status (outside code not served here): a status code and its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {

    public final int statusCode;
    public final String statusMessage;

    /**
     * Drops the resolution and connectionResult, unlike Play services.
     */
    public Status(int code, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this.statusCode = code;
        this.statusMessage = message;
    }
}
