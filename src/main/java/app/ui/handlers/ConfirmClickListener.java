package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.quranthree.ui.activities.more.CustomAlertsActivity;
import com.app.quranthree.ui.activities.more.CustomerSupportActivity;
import com.app.quranthree.R;

/**
 * Mode 0 confirms a custom-alert time dialog; any other mode sends a support email. The fields
 * change meaning with the mode: in mode 0 target is the activity and context the dialog, otherwise
 * target and view are the subject and message fields and context is the activity.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final int mode;
    public final KeyEvent.Callback target;
    public final View view;
    public final Object context;

    public ConfirmClickListener(KeyEvent.Callback target, View view, Object context, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int id;
        switch (mode) {
            case 0 -> {
                CustomAlertsActivity customAlertsActivity = (CustomAlertsActivity) target;
                int defaultCode = CustomAlertsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(customAlertsActivity, "this$0");
                // The view passed to the constructor, not the clicked one, decides which
                // preference pair gets written.
                Intrinsics.checkNotNullParameter(this.view, "$view");
                Dialog dialog = (Dialog) context;
                // The picker is read again before every use and each read throws if it is null, so
                // the dialog must have set it before this listener can fire.
                TimePicker timePicker = customAlertsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                int hour = timePicker.getHour();
                TimePicker timePicker2 = customAlertsActivity.timePicker;
                if (timePicker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                // The label is refreshed for every id, including ids with no matching branch
                // below.
                customAlertsActivity.updateTimeText(hour, timePicker2.getMinute());
                id = this.view.getId();
                // Each branch writes a "_h" and "_m" key pair under the same prefix; both halves
                // must be changed together or a reader gets a mixed time. An unmatched id saves
                // nothing but still closes the dialog.
                if (id == R.id.tv_friday_time) {
                    TimePicker timePicker3 = customAlertsActivity.timePicker;
                    if (timePicker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker3.getHour(), customAlertsActivity, "fridayNotificationSwitch_h");
                    TimePicker timePicker4 = customAlertsActivity.timePicker;
                    if (timePicker4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker4.getMinute(), customAlertsActivity, "fridayNotificationSwitch_m");
                } else if (id == R.id.tv_baqara_time) {
                    TimePicker timePicker5 = customAlertsActivity.timePicker;
                    if (timePicker5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker5.getHour(), customAlertsActivity, "surahBaqaraLastTwoVersesSwitch_h");
                    TimePicker timePicker6 = customAlertsActivity.timePicker;
                    if (timePicker6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker6.getMinute(), customAlertsActivity, "surahBaqaraLastTwoVersesSwitch_m");
                } else if (id == R.id.tv_mulk_time) {
                    TimePicker timePicker7 = customAlertsActivity.timePicker;
                    if (timePicker7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker7.getHour(), customAlertsActivity, "surahMulkSwitch_h");
                    TimePicker timePicker8 = customAlertsActivity.timePicker;
                    if (timePicker8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker8.getMinute(), customAlertsActivity, "surahMulkSwitch_m");
                } else if (id == R.id.tv_waqia_time) {
                    TimePicker timePicker9 = customAlertsActivity.timePicker;
                    if (timePicker9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker9.getHour(), customAlertsActivity, "surahWaqiaSwitch_h");
                    TimePicker timePicker10 = customAlertsActivity.timePicker;
                    if (timePicker10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker10.getMinute(), customAlertsActivity, "surahWaqiaSwitch_m");
                } else if (id == R.id.tv_yaseen_time) {
                    TimePicker timePicker11 = customAlertsActivity.timePicker;
                    if (timePicker11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker11.getHour(), customAlertsActivity, "surahYaseenSwitch_h");
                    TimePicker timePicker12 = customAlertsActivity.timePicker;
                    if (timePicker12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker12.getMinute(), customAlertsActivity, "surahYaseenSwitch_m");
                } else if (id == R.id.tv_ar_rahman_time) {
                    TimePicker timePicker13 = customAlertsActivity.timePicker;
                    if (timePicker13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker13.getHour(), customAlertsActivity, "surahArRahmanSwitch_h");
                    TimePicker timePicker14 = customAlertsActivity.timePicker;
                    if (timePicker14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker14.getMinute(), customAlertsActivity, "surahArRahmanSwitch_m");
                }
                // Cancel runs after the saves, so the values are stored even though the dialog is
                // dismissed rather than confirmed.
                dialog.cancel();
            }
            default -> {
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) context;
                int initialCode = CustomerSupportActivity.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(customerSupportActivity, "this$0");
                EditText editText = (EditText) target;
                String subject = editText.getText().toString();
                EditText editText2 = (EditText) this.view;
                String message = editText2.getText().toString();
                // Length counts UTF-16 chars and includes whitespace, so twenty spaces pass this
                // check.
                if (message.length() < 20) {
                    Toast.makeText(customerSupportActivity, "Message should be at least 20 characters", 0).show();
                } else {
                    String string = customerSupportActivity.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Example: a resource string "Support" and subject "Login" give "Support:
                    // Login".
                    String fullSubject = string + ": " + subject;
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // The mailto: URI with SENDTO limits the chooser to email apps; recipient,
                    // subject and body travel as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"sample.developer@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", fullSubject);
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // A device without an email app gets a notice instead.
                    try {
                        customerSupportActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(customerSupportActivity, "No email app found", 0).show();
                    }
                }
            }
        }
    }
}
