/*
 * Forwards each time-picker change to the label updater of the activity it was built with. Mode 0
 * treats that activity as a CustomAlertsActivity, and any other mode treats it as a
 * SettingsActivity.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TimePicker;

import com.app.quranthree.ui.activities.more.CustomAlertsActivity;
import com.app.quranthree.ui.activities.more.SettingsActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {

    public final int mode;
    public final AppCompatActivity activity;

    public TimeChangeListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        switch (mode) {
            case 0 -> {
                int defaultCode = CustomAlertsActivity.DEFAULT_CODE;
                // The cast happens at every change, so pairing a mode with the wrong activity type
                // fails with ClassCastException when the picker moves rather than at construction.
                CustomAlertsActivity alertsActivity = (CustomAlertsActivity) activity;
                Intrinsics.checkNotNullParameter(alertsActivity, "this$0");
                alertsActivity.updateTimeText(hour, minute);
            }
            default -> {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.updateTimeLabel(hour, minute);
            }
        }

    }
}
