/*
 * Wraps a Status as an exception whose message is "code: text", or "code: " when the text is null.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
        this.mStatus = status;
    }
}
