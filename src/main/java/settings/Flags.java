package settings;

/** Whether interstitials are suppressed: not unless a test sets it. */
public final class Flags {
    /**
     * Static, so the value outlives a test. HomeBase resets it before and after each one.
     */
    public static boolean adsSuppressed;
}
