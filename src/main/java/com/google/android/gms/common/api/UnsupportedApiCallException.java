package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

/**
 * Thrown when a needed feature is unavailable; the message names that feature.
 */
public final class UnsupportedApiCallException extends UnsupportedOperationException {

    public final Feature x;

    public UnsupportedApiCallException(Feature x) {
        this.x = x;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.x));
    }
}
