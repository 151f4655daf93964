/*
 * Handles clicks on settings-screen buttons, with one action per mode, all against one
 * SettingsActivity. Mode 0 finishes the screen. Mode 1 builds a time-picker dialog seeded from the
 * saved reminder hour and minute; it wires a TimeChangeListener to refresh the activity's label as
 * the picker moves, plus separate listeners for confirm and cancel. Mode 2, 4 and the default open
 * external pages and mode 3 opens a share sheet, each with the new-task flag.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.properties.ReadWriteProperty;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.quranthree.ui.activities.more.SettingsActivity;

import kotlin.text.StringsKt;
import app.ui.feedback.ClickDispatcher;
import ads.AppStoreHelper;
import com.app.quranthree.R;

public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
            case 1 -> {
                // Index 0 is the hour property and index 1 the minute property; both delegates are
                // written with these before they are read back.
                KProperty[] properties = SettingsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Missing keys default to 0, so a user with nothing saved sees 00:00.
                int savedHour = sharedPreferences.getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_H", 0);
                KProperty hourProperty = properties[0];
                ReadWriteProperty hourStore = activity.hourDelegate;
                // Copying the stored values into the activity's delegates means each opening of
                // the dialog reloads the hour and minute from storage.
                hourStore.setValue(activity, hourProperty, savedHour);
                sharedPreferences = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                int savedMinute = sharedPreferences.getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_M", 0);
                KProperty minuteProperty = properties[1];
                ReadWriteProperty minuteStore = activity.minuteDelegate;
                minuteStore.setValue(activity, minuteProperty, savedMinute);
                // The hour is read back through its delegate, and the minute comes from the
                // activity's getter.
                int hour = ((Number) hourStore.getValue(activity, properties[0])).intValue();
                int minute = activity.getMinute();
                // Everything from here on sits inside a catch-all. Any exception while building or
                // showing the dialog, such as a view not found in the layout, leaves no dialog and
                // no message, although the delegates above have already been updated.
                try {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_time_picker);
                    // Not cancelable, so back presses and outside taps leave the dialog open, and
                    // only its buttons act on it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    View pickerView = dialog.findViewById(R.id.time_picker);
                    Intrinsics.checkNotNullExpressionValue(pickerView, "findViewById(...)");
                    // The picker and label found in this dialog are stored on the activity,
                    // replacing any from an earlier opening, so code reading them later reaches
                    // this dialog's views.
                    activity.timePicker = (TimePicker) pickerView;
                    View labelView = dialog.findViewById(R.id.tv_baqara_time);
                    Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
                    activity.timeText = (TextView) labelView;
                    View resetView = dialog.findViewById(R.id.tv_cancel);
                    TextView confirmView = (TextView) dialog.findViewById(R.id.tv_ok);
                    TimePicker timePicker = activity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    // Seeding happens before the change listener is attached, so setting the hour
                    // and minute does not trigger it; the label is updated once explicitly
                    // instead.
                    timePicker.setHour(hour);
                    timePicker = activity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker.setMinute(minute);
                    activity.updateTimeLabel(hour, minute);
                    timePicker = activity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker.setOnTimeChangedListener(new TimeChangeListener(activity, 1));
                    confirmView.setOnClickListener(new ClickDispatcher(activity, 2, dialog));
                    // In mode 1, DismissClickListener cancels this dialog.
                    resetView.setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                } catch (Exception ignored) {
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                // Opens this app's store page by package name; if no app can handle the page, a
                // long toast appears instead.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // This branch has no catch, so a missing share target throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // trimIndent removes the surrounding blank lines and the common indentation,
                // leaving the recommendation sentence, a blank line and the store page for this
                // package.
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n            \n            \n            "));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                // Opens a fixed web page, with the same fallback toast as the store branch.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sampledeveloper.example"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                // Opens a fixed developer page on the store, with the same fallback toast.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
