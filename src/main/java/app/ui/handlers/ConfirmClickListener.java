/*
 * Handles the confirm button of two different dialogs, with the mode choosing the branch. In mode
 * 0 the target is an alerts activity whose time picker supplies an hour and minute: the activity's
 * time text is refreshed, the pair is saved under a preference key pair picked by the id of the
 * view that opened the dialog, and the dialog passed as context is cancelled. Any other mode reads
 * a subject and a message from two text fields and, once the message is long enough, opens an
 * email composer through the support activity passed as context. What each constructor argument
 * holds therefore depends on the mode.
 */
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

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the time-saving confirm, and every other value is the
     * support-message send.
     */
    public final int mode;
    /**
     * In mode 0 this is the alerts activity that owns the time picker; otherwise it is the subject
     * field. It is cast on each click, so a mismatched type throws ClassCastException only when
     * the button is pressed.
     */
    public final KeyEvent.Callback target;
    /**
     * In mode 0 this is the view that opened the picker, and its id selects the preference keys;
     * otherwise it is the message field.
     */
    public final View view;
    /**
     * In mode 0 this is the dialog to cancel; otherwise it is the support activity used for toasts
     * and for starting the email intent.
     */
    public final Object context;

    /**
     * Stores the references as given; nothing is checked or cast until a click arrives.
     */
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
                Intrinsics.checkNotNullParameter(this.view, "$view");
                Dialog dialog = (Dialog) context;
                // The picker is read again from the activity and null-checked before each use. If
                // it was never set, an uninitialized-property exception ends the click before
                // anything is saved or the dialog closes.
                TimePicker timePicker = customAlertsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                int hour = timePicker.getHour();
                timePicker = customAlertsActivity.timePicker;
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                // The label is refreshed before the id is examined, so it changes even when the id
                // matches none of the known views.
                customAlertsActivity.updateTimeText(hour, timePicker.getMinute());
                // Only six ids save anything. Each one stores the hour under a key ending in _h
                // and the minute under the matching _m key. For example, 21:05 confirmed from the
                // view with id tv_friday_time stores 21 and 5. Any other id saves nothing but
                // still reaches the cancel below.
                id = this.view.getId();
                if (id == R.id.tv_friday_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "fridayNotificationSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "fridayNotificationSwitch_m");
                } else if (id == R.id.tv_baqara_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "surahBaqaraLastTwoVersesSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "surahBaqaraLastTwoVersesSwitch_m");
                } else if (id == R.id.tv_mulk_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "surahMulkSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "surahMulkSwitch_m");
                } else if (id == R.id.tv_waqia_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "surahWaqiaSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "surahWaqiaSwitch_m");
                } else if (id == R.id.tv_yaseen_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "surahYaseenSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "surahYaseenSwitch_m");
                } else if (id == R.id.tv_ar_rahman_time) {
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getHour(), customAlertsActivity, "surahArRahmanSwitch_h");
                    timePicker = customAlertsActivity.timePicker;
                    if (timePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    PreferenceUtils.saveInt(timePicker.getMinute(), customAlertsActivity, "surahArRahmanSwitch_m");
                }
                // Runs after every id branch, including an unmatched id, so confirming always
                // closes the dialog.
                dialog.cancel();
            }
            default -> {
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) context;
                int initialCode = CustomerSupportActivity.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(customerSupportActivity, "this$0");
                EditText subjectField = (EditText) target;
                // The subject may be empty; only the message length is enforced.
                String subject = subjectField.getText().toString();
                EditText messageField = (EditText) this.view;
                String message = messageField.getText().toString();
                // Length counts the untrimmed text, so spaces count toward the limit. A
                // 19-character message is refused with a toast and nothing is sent, while 20
                // characters is accepted.
                if (message.length() < 20) {
                    Toast.makeText(customerSupportActivity, "Message should be at least 20 characters", Toast.LENGTH_SHORT).show();
                } else {
                    String appName = customerSupportActivity.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                    // Prefixes the app name string resource, so a subject of "Bug" becomes "<app
                    // name>: Bug".
                    String fullSubject = appName + ": " + subject;
                    // SENDTO with a bare mailto: URI limits the handlers to email apps. Recipient,
                    // subject and body travel as extras rather than in the URI.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"sample.developer@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", fullSubject);
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // A device without an email app gets a notice instead.
                    try {
                        customerSupportActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(customerSupportActivity, "No email app found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
