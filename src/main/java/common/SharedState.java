package common;

/** State shared by the ad gate's launches: the interstitial cooldown. */
public final class SharedState {
    // No ad has been shown yet, so the first one is not held back.
    public static boolean adCooldownElapsed = true;
    /**
     * Counter kept beside the cooldown flag; starts at 0.
     */
    public static int adCooldownTicks;
}
