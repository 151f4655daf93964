// Stand-in for the ads SDK's AdSize (outside code not served here): the sizes the screens ask for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no size, unlike the SDK's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize DEFAULT = new AdSize();
}
