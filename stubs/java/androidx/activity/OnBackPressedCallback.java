// Stand-in for AndroidX Activity's OnBackPressedCallback (outside code not served here).
package androidx.activity;

public abstract class OnBackPressedCallback {

    private boolean enabled;

    /**
     * Enabled stays as constructed, since this stub has no setEnabled, unlike AndroidX.
     */
    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

}
