package com.google.android.gms.internal.ads;

/** Thrown when ad data cannot be added to the ad web view's address. */
public final class W4_2 extends Exception {
}
