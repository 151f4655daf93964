package bindings;

import android.view.View;

/**
 * The settings screen's view holder (R.layout.activity_settings): the vibration switch, the alarm
 * label, the time button, the reminder switch, the privacy, terms, share and more apps rows, the
 * rate label and the three dividers of the layout.
 */
public final class SettingsBinding {
    public View switchVibration;
    public View tvAlarmTime;
    public View timeButton;
    public View switchReminder;
    public View privacyLayout;
    public View termsLayout;
    public View shareLayout;
    public View moreAppsLayout;
    public View tvRate;
    public View divider1;
    public View divider2;
    public View divider3;

    /**
     * The constructor assigns nothing, so every view stays null until set from the inflated
     * layout.
     */
    public SettingsBinding(int type) {
    }
}
