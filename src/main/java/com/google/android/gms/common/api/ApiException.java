package com.google.android.gms.common.api;

/**
 * Exception carrying a Status; the message is the code plus the text, or an empty text when null.
 */
public class ApiException extends Exception {
    public final Status x;

    public ApiException(Status x) {
        super(x.x + ": " + (x.y == null ? "" : x.y));
        this.x = x;
    }
}
