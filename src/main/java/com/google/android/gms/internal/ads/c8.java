package com.google.android.gms.internal.ads;

/** A setting of the ad web view; d is the path of its address (only the query is kept, after "#"). */
public final class c8 {
    public static final c8 d = new c8("");

    private final Object value;

    private c8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
