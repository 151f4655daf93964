/*
 * Reacts to toggles of settings controls, with one behaviour per mode. Mode 0 enables or disables
 * a reminder, guarded by the notification permission on API 33 and above. Mode 1 stores a
 * vibration flag in shared preferences. Any other mode forwards the event to the listener held on
 * a chip, if one is set.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionStatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.app.quranthree.ui.activities.more.SettingsActivity;
import bindings.SettingsBinding;
import com.google.android.material.chip.Chip;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * A SettingsActivity in modes 0 and 1 and a Chip otherwise. It is cast at each event, so a
     * wrong type fails only on toggle.
     */
    public final KeyEvent.Callback target;

    public SettingsCheckListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0 -> {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Turning it on without the API 33 grant forces the switch back off and requests
                // the permission, so turning it on takes two steps; turning it off always saves.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!isChecked || PermissionStatus.check(settingsActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        settingsActivity.setReminderEnabled(isChecked);
                        return;
                    }
                    SettingsBinding settingsBinding = settingsActivity.binding;
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwitchCompat) settingsBinding.switchReminder).setChecked(false);
                    settingsActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    return;
                }
                settingsActivity.setReminderEnabled(isChecked);
            }
            case 1 -> {
                Context context = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(context, "this$0");
                SharedPreferences sharedPreferences = context.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit writes synchronously and returns only after the value is stored, unlike
                // apply.
                sharedPreferences.edit().putBoolean("handsome.KEY_VIBRATION_ON_OFF", isChecked).commit();
            }
            default -> {
                // If the chip holds no listener, the event does nothing.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
            }
        }
    }

}
