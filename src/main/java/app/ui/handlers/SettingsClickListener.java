package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.properties.ReadWriteProperty;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

/**
 * Settings screen buttons by mode: 0 close, 1 reminder-time dialog, 2 store page, 3 share, 4
 * website, others the developer page.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity1 = this.activity;
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.finish();
            }
            case 1 -> {
                KProperty[] properties = SettingsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                SharedPreferences sharedPreferences = activity1.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Both values default to 0, so a reminder never set shows 00:00.
                int savedHour = sharedPreferences.getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_H", 0);
                // properties[0] and [1] must stay in step with hourDelegate and minuteDelegate in
                // that order.
                KProperty hourProperty = properties[0];
                Integer hourValue = savedHour;
                ReadWriteProperty propertyStore = activity1.hourDelegate;
                propertyStore.setValue(activity1, hourProperty, hourValue);
                SharedPreferences sharedPreferences2 = activity1.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                int savedMinute = sharedPreferences2.getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_M", 0);
                KProperty minuteProperty = properties[1];
                ReadWriteProperty propertyStore2 = activity1.minuteDelegate;
                propertyStore2.setValue(activity1, minuteProperty, Integer.valueOf(savedMinute));
                // Hour is read back through the delegate just written, so it equals savedHour.
                int hour = ((Number) propertyStore.getValue(activity1, properties[0])).intValue();
                int minute2 = activity1.getMinute();
                try {
                    Dialog dialog = new Dialog(activity1);
                    dialog.setContentView(R.layout.dialog_time_picker);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    View pickerView = dialog.findViewById(R.id.time_picker);
                    Intrinsics.checkNotNullExpressionValue(pickerView, "findViewById(...)");
                    // The picker and label go into activity fields because the confirm and
                    // time-change listeners read them from there.
                    activity1.timePicker = (TimePicker) pickerView;
                    View labelView = dialog.findViewById(R.id.tv_baqara_time);
                    Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
                    activity1.timeText = (TextView) labelView;
                    View resetView = dialog.findViewById(R.id.tv_cancel);
                    TextView confirmView = (TextView) dialog.findViewById(R.id.tv_ok);
                    TimePicker timePicker = activity1.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker.setHour(hour);
                    TimePicker timePicker2 = activity1.timePicker;
                    if (timePicker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    timePicker2.setMinute(minute2);
                    activity1.updateTimeLabel(hour, minute2);
                    TimePicker timePicker3 = activity1.timePicker;
                    if (timePicker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    // Mode 1 routes time changes to the settings label, not the alerts one.
                    timePicker3.setOnTimeChangedListener(new TimeChangeListener(activity1, 1));
                    confirmView.setOnClickListener(new ClickDispatcher(activity1, 2, dialog));
                    resetView.setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                } catch (Exception ignored) {
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity1.getPackageName()));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                try {
                    activity1.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity1, "Impossible to find an application for the market", 1).show();
                }
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // 524288 is FLAG_ACTIVITY_NEW_DOCUMENT; this branch has no catch, so a missing
                // share target throws.
                intent.addFlags(524288);
                // trimIndent drops the blank first and last lines and the common indent, leaving
                // the message and store link.
                intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            \nLet me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" + activity1.getPackageName() + "\n            \n            \n            "));
                intent.addFlags(268435456);
                activity1.startActivity(intent);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sampledeveloper.example"));
                intent.addFlags(268435456);
                try {
                    activity1.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity1, "Impossible to find an application for the market", 1).show();
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                AppStoreHelper appStoreHelper = AppStoreHelper.INSTANCE;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=sample+developer"));
                intent.addFlags(268435456);
                try {
                    activity1.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(activity1, "Impossible to find an application for the market", 1).show();
                }
            }
        }
    }
}
