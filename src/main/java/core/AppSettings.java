package core;

import android.content.Context;

/** The app's paid state: unpaid unless a test sets it. */
public final class AppSettings {
    public static boolean isPremium;

    /**
     * The context is not used; constructing has no effect on isPremium.
     */
    public AppSettings(Context context) {
    }
}
