package settings;

/** Whether ads were removed by a purchase: not unless a test sets it. */
public final class AppState {
    /**
     * Static, so the value outlives a test. HomeBase resets it before and after each one.
     */
    public static boolean adsRemoved;
}
