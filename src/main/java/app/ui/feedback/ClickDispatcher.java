/*
 * Handles a click in one of three ways chosen by the int type, with the meaning of the two untyped
 * objects depending on that type and cast only inside each case. Type 0 forwards the click to a
 * home menu listener and then dismisses a snackbar. Type 1 puts a view into a dialog and shows it.
 * Any other value reads the hour and minute from the settings screen's time picker, saves them as
 * preferences, writes a 12-hour "Alarm At" label into the screen's binding and cancels the time
 * dialog.
 */
package app.ui.feedback;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import prefs.PreferenceUtils;
import app.ui.home.HomeMenuClickListener;
import com.app.quranthree.ui.activities.learn_islam.Languages;
import com.app.quranthree.ui.activities.more.SettingsActivity;
import bindings.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are explicit cases and every other value takes the
     * settings-time branch.
     */
    public final int type;
    /**
     * Its expected runtime type depends on type: a Snackbar for 0, an AppCompatDialog for 1 and a
     * SettingsActivity otherwise; a mismatch fails with ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, type, second) differs from the field order, so callers must pass
     * the selector in the middle.
     */
    public ClickDispatcher(Object first, int type, Object second) {
     this.type = type;
     this.first = first;
     this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // first must be a Snackbar; the menu click runs before the snackbar is
                // dismissed with event code 1.
                BaseTransientBottomBar snackbar = (Snackbar) first;
                ((HomeMenuClickListener) second).onClick(view);
                snackbar.dispatchDismiss(1);
                return;
            case 1:
                int code = Languages.defaultCode;
                // Case 1 expects first to be an AppCompatDialog and second the View it shows.
                AppCompatDialog dialog = (AppCompatDialog) first;
                // Fails fast on a null dialog before setContentView is reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.setContentView((View) second);
                dialog.show();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) first;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Dialog timeDialog = (Dialog) second;
                TimePicker timePicker = settingsActivity.timePicker;
                // The activity's timePicker is re-read and null-checked before each use, so it
                // must be assigned before this listener runs or every read throws.
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                int hour = timePicker.getHour();
                timePicker = settingsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                // The label update receives the picker's current hour and minute before either
                // value is saved.
                settingsActivity.updateTimeLabel(hour, timePicker.getMinute());
                timePicker = settingsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                // Hour and minute are saved as separate ints in 24-hour form, before the label
                // conversion changes displayHour.
                PreferenceUtils.saveInt(timePicker.getHour(), settingsActivity, "handsome.KEY_CUSTOM_QURAN_REMINDER_H");
                timePicker = settingsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                PreferenceUtils.saveInt(timePicker.getMinute(), settingsActivity, "handsome.KEY_CUSTOM_QURAN_REMINDER_M");
                timePicker = settingsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                int displayHour = timePicker.getHour();
                timePicker = settingsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                int minute = timePicker.getMinute();
                String minuteText = String.valueOf(minute);
                // Convert the 24-hour value to a 12-hour clock with AM/PM
                String period = "AM";
                // Example: 0 becomes 12 AM, 9 stays 9 AM, 12 stays 12 but becomes PM, and 14
                // becomes 2 PM.
                if (displayHour == 0) {
                    displayHour += 12;
                } else if (displayHour > 12) {
                    displayHour -= 12;
                    period = "PM";
                } else if (displayHour == 12) {
                    period = "PM";
                }
                // Pads single-digit minutes, so 14:05 renders as "Alarm At: 2 : 05 PM".
                if (minute < 10) {
                    minuteText = "0" + minute;
                }
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) settingsBinding.tvAlarmTime).setText("Alarm At: " + displayHour + " : " + minuteText + " " + period);
                // The dialog is cancelled only after the label is written, so a missing binding
                // throws before the dialog closes.
                timeDialog.cancel();
                return;
        }
    }
}
