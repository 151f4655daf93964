// Stand-in for the ads SDK's ad data failure (outside code not served here).
package com.google.android.gms.internal.ads;

/** Thrown when ad data cannot be added to the ad web view's address. */
public final class AdDataException extends Exception {
}
