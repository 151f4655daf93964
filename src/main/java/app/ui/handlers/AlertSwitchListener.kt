/*
 * Turns each toggle of a reminder switch into a saved on/off flag plus a scheduled or cancelled
 * alarm. switchIndex picks one of six reminders by its preference key prefix. Index 0 builds a
 * weekly Friday alarm here, aimed at AlarmReceiver2. Indexes 1 to 4, and any other value, save
 * their flag, read a stored hour and minute, and hand them to CustomAlertsActivity's scheduling
 * helpers under their own numeric id.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.app.quranthree.ui.activities.more.CustomAlertsActivity
import java.util.Calendar
import receivers.AlarmReceiver2
import prefs.PreferenceUtils

/**
 * One listener is bound per switch, and switchIndex is fixed for its life. activity supplies the
 * preferences, system services and the alarm helpers used below.
 */
class AlertSwitchListener(
    val activity: CustomAlertsActivity,
    val switchIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    @SuppressLint("ApplySharedPref", "UnspecifiedImmutableFlag")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Every branch reads and writes this one preferences file. Each reminder keeps its flag
        // under a key, and its time under the same key with _h and _m added.
        val appPrefs = "Quran_Thirteen_Handsome_Pref"

        // Index 0 uses alarm request code 0. Indexes 1 to 4 pass ids 1 to 4, and any other index
        // falls to the else branch with id 5, so an index of 7 also toggles the Ar Rahman
        // reminder.
        when (switchIndex) {
            0 -> { // Friday Surah Al Kahf
                if (isChecked) {
                    // commit() writes to storage before it returns, so the flag is stored before
                    // the alarm is set.
                    activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                        .edit().putBoolean("fridayNotificationSwitch", true).commit()

                    // Sets the day of week to Friday within the calendar's current week, at the
                    // stored hour and minute, a week on if that has passed. A missing stored value
                    // reads as 0, and seconds are zeroed.
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
                        set(
                            Calendar.HOUR_OF_DAY,
                            activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                                .getInt("fridayNotificationSwitch_h", 0)
                        )
                        set(
                            Calendar.MINUTE,
                            activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                                .getInt("fridayNotificationSwitch_m", 0)
                        )
                        set(Calendar.SECOND, 0)
                        // For example, on a Saturday at 10:00 with a stored 9:30, Friday of the
                        // current week is already behind now, so one week is added and the first
                        // alarm fires on the next Friday at 9:30.
                        if (timeInMillis < System.currentTimeMillis()) add(Calendar.WEEK_OF_YEAR, 1)
                    }

                    // These extras are what AlarmReceiver2 gets when the alarm fires. The cancel
                    // path later builds an Intent without them.
                    val intent = Intent(activity, AlarmReceiver2::class.java).apply {
                        putExtra("notificationId", 2)
                        putExtra("title", "Recite Surah Kahf")
                        putExtra(
                            "message",
                            "Definitely, I have made whatever on earth beautiful, to test which of them are best in their deeds. Then I will make whatever is on it dry bare soil."
                        )
                    }

                    // FLAG_UPDATE_CURRENT swaps in these extras if a matching PendingIntent
                    // already exists. Android matches PendingIntents by component and request code
                    // and ignores extras, so the extras-free Intent in the off branch, also with
                    // code 0, finds this alarm.
                    val pendingIntent = PendingIntent.getBroadcast(
                        activity.applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The repeat interval is INTERVAL_DAY * 7, one week, so it comes every Friday.
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        AlarmManager.INTERVAL_DAY * 7,
                        pendingIntent
                    )
                } else {
                    // Turning off clears the flag first, then removes the shown notification and
                    // the pending weekly alarm.
                    activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                        .edit().putBoolean("fridayNotificationSwitch", false).commit()
                    activity.notificationManager.cancel(100)
                    (activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(PendingIntent.getBroadcast(activity.applicationContext, 0, Intent(activity, AlarmReceiver2::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }
            }

            1 -> {
                val prefs = activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                if (isChecked) {
                    PreferenceUtils.saveBoolean(activity, "surahBaqaraLastTwoVersesSwitch", true)
                    val hour = PreferenceUtils.getInt(activity, "surahBaqaraLastTwoVersesSwitch_h")
                    val minute = PreferenceUtils.getInt(activity, "surahBaqaraLastTwoVersesSwitch_m")
                    // The stored hour and minute go through nextOccurrence, and the result is
                    // scheduled under id 1. cancelAlarm in the off branch takes the same id.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(hour, minute), 1)
                } else {
                    // The on branch saves its flag through PreferenceUtils, but the off branch
                    // writes false straight into the appPrefs file.
                    prefs.edit().putBoolean("surahBaqaraLastTwoVersesSwitch", false).commit()
                    activity.cancelAlarm(1)
                }
            }

            2 -> {
                val prefs = activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                if (isChecked) {
                    PreferenceUtils.saveBoolean(activity, "surahYaseenSwitch", true)
                    val hour = PreferenceUtils.getInt(activity, "surahYaseenSwitch_h")
                    val minute = PreferenceUtils.getInt(activity, "surahYaseenSwitch_m")
                    // This is the same pattern as index 1, with the surahYaseenSwitch keys and id
                    // 2.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(hour, minute), 2)
                } else {
                    prefs.edit().putBoolean("surahYaseenSwitch", false).commit()
                    activity.cancelAlarm(2)
                }
            }

            3 -> {
                val prefs = activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                if (isChecked) {
                    PreferenceUtils.saveBoolean(activity, "surahMulkSwitch", true)
                    val hour = PreferenceUtils.getInt(activity, "surahMulkSwitch_h")
                    val minute = PreferenceUtils.getInt(activity, "surahMulkSwitch_m")
                    // Same pattern, with the surahMulkSwitch keys and id 3.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(hour, minute), 3)
                } else {
                    prefs.edit().putBoolean("surahMulkSwitch", false).commit()
                    activity.cancelAlarm(3)
                }
            }

            4 -> {
                val prefs = activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                if (isChecked) {
                    PreferenceUtils.saveBoolean(activity, "surahWaqiaSwitch", true)
                    val hour = PreferenceUtils.getInt(activity, "surahWaqiaSwitch_h")
                    val minute = PreferenceUtils.getInt(activity, "surahWaqiaSwitch_m")
                    // Same pattern, with the surahWaqiaSwitch keys and id 4.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(hour, minute), 4)
                } else {
                    prefs.edit().putBoolean("surahWaqiaSwitch", false).commit()
                    activity.cancelAlarm(4)
                }
            }

            else -> {
                // This branch catches index 5 and every index not matched above, and all of them
                // share the surahArRahmanSwitch keys.
                val prefs = activity.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)
                if (isChecked) {
                    PreferenceUtils.saveBoolean(activity, "surahArRahmanSwitch", true)
                    val hour = PreferenceUtils.getInt(activity, "surahArRahmanSwitch_h")
                    val minute = PreferenceUtils.getInt(activity, "surahArRahmanSwitch_m")
                    // The id here is 5, and it must match the cancelAlarm(5) call so that turning
                    // the switch off cancels this alarm.
                    activity.scheduleDailyAlarm(CustomAlertsActivity.nextOccurrence(hour, minute), 5)
                } else {
                    prefs.edit().putBoolean("surahArRahmanSwitch", false).commit()
                    activity.cancelAlarm(5)
                }
            }
        }
    }
}
