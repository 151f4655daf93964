/*
 * Shows the settings screen: it inflates the layout, checks that each listed view exists, and
 * wires switches and rows to stored preferences, a daily reminder alarm and outside screens. The
 * reminder time is stored as an hour and a minute. onCreate and updateTimeLabel show it as a
 * 12-hour label, the time picker writes it, and setReminderEnabled reads it back to schedule or
 * cancel a repeating broadcast to AlarmReceiver. The reminder switch depends on the notification
 * permission: onCreate requests it, onRequestPermissionsResult acts on the answer, and onResume
 * resyncs the switch while the permission is missing. The vibration switch only stores a flag.
 */
package com.app.quranthree.ui.activities.more

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.app.quranthree.ui.activities.more.receiver.AlarmReceiver
import bindings.SettingsBinding
import java.util.Calendar
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import prefs.PreferenceUtils
import com.app.quranthree.R

/**
 * Keeps the current reminder time in hour and minute so the picker can open at it; the bound views
 * are reached through binding and timeText once onCreate has run.
 */
class SettingsActivity : AppCompatActivity() {

    lateinit var binding: SettingsBinding
    @JvmField var timePicker: TimePicker? = null
    lateinit var timeText: TextView
    /**
     * Delegates.notNull makes a read of hour or minute throw IllegalStateException until onCreate
     * has assigned it from preferences, so nothing may read them earlier.
     */
    @JvmField val hourDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    @JvmField val minuteDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    private var hour: Int by hourDelegate
    var minute: Int by minuteDelegate

    companion object {
        /**
         * Holds property references to hour and then minute.
         */
        @JvmField val delegatedProperties = arrayOf<KProperty<*>>(SettingsActivity::hour, SettingsActivity::minute)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The layout is inflated without a parent and is only attached by setContentView below,
        // after every listed view has been checked.
        val rootView = layoutInflater.inflate(R.layout.activity_settings, null, false)

        // Every view of the layout must be present, otherwise inflation fails
        fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each required view is checked by ID so that a missing one fails right away, naming its
        // resource; only the views assigned to settingsBinding are used later.
        val settingsBinding = SettingsBinding(0)
        settingsBinding.switchVibration = requireView(R.id.switch_vibration) as SwitchCompat
        requireView(R.id.settings_vibration_row) as ConstraintLayout
        settingsBinding.tvAlarmTime = requireView(R.id.tv_alarm_time) as TextView
        // The view with ID back is kept as timeButton; its click opens the time picker.
        settingsBinding.timeButton = requireView(R.id.back) as ImageView
        requireView(R.id.settings_row1) as ConstraintLayout
        requireView(R.id.settings_row1_icon) as AppCompatImageView
        requireView(R.id.settings_row1_text) as AppCompatTextView
        requireView(R.id.card_reminder) as CardView
        settingsBinding.switchReminder = requireView(R.id.switch_reminder) as SwitchCompat
        requireView(R.id.settings_row2_icon) as AppCompatImageView
        requireView(R.id.settings_row2) as ConstraintLayout
        requireView(R.id.settings_row2_text) as AppCompatTextView
        requireView(R.id.switch_extra) as SwitchCompat
        requireView(R.id.card_settings) as CardView
        requireView(R.id.settings_row3) as ConstraintLayout
        requireView(R.id.settings_row4) as ConstraintLayout
        requireView(R.id.settings_row4_icon) as ImageView
        requireView(R.id.settings_row4_text) as TextView
        requireView(R.id.image_9) as ImageView
        requireView(R.id.image_10) as ImageView
        requireView(R.id.image_11) as ImageView
        requireView(R.id.image_12) as ImageView
        requireView(R.id.settings_row5) as ConstraintLayout
        requireView(R.id.settings_row6) as ConstraintLayout
        settingsBinding.privacyLayout = requireView(R.id.privacy_layout) as ConstraintLayout
        val root = rootView as ConstraintLayout
        requireView(R.id.settings_label1) as AppCompatTextView
        settingsBinding.termsLayout = requireView(R.id.terms_layout) as ConstraintLayout
        settingsBinding.shareLayout = requireView(R.id.share_layout) as ConstraintLayout
        requireView(R.id.settings_text1) as TextView
        requireView(R.id.settings_text2) as TextView
        requireView(R.id.settings_text3) as TextView
        requireView(R.id.settings_text4) as TextView
        requireView(R.id.settings_row7) as ConstraintLayout
        requireView(R.id.settings_row7_icon) as AppCompatImageView
        requireView(R.id.settings_row7_text) as AppCompatTextView
        requireView(R.id.settings_scroll) as ScrollView
        settingsBinding.moreAppsLayout = requireView(R.id.more_apps_layout) as ConstraintLayout
        settingsBinding.tvRate = requireView(R.id.tv_rate) as TextView
        requireView(R.id.settings_label2) as AppCompatTextView
        requireView(R.id.settings_label3) as AppCompatTextView
        requireView(R.id.top_card) as ConstraintLayout
        requireView(R.id.settings_label4) as AppCompatTextView
        requireView(R.id.settings_label5) as AppCompatTextView
        requireView(R.id.settings_row8) as ConstraintLayout
        requireView(R.id.settings_row8_icon) as AppCompatImageView
        requireView(R.id.settings_row8_text) as AppCompatTextView
        requireView(R.id.settings_row9) as ConstraintLayout
        requireView(R.id.settings_row9_icon) as AppCompatImageView
        requireView(R.id.settings_row9_text) as AppCompatTextView
        settingsBinding.divider1 = requireView(R.id.divider_1)
        settingsBinding.divider2 = requireView(R.id.divider_2)
        settingsBinding.divider3 = requireView(R.id.divider_3)
        binding = settingsBinding
        // updateTimeLabel writes through timeText, so this alias must be set before any picker
        // callback runs.
        timeText = settingsBinding.tvAlarmTime as TextView
        setContentView(root)

        // Both values default to 0 when nothing is stored, so a fresh install shows "Alarm At: 12
        // : 00 AM".
        hour = getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_H", 0)
        minute = getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getInt("handsome.KEY_CUSTOM_QURAN_REMINDER_M", 0)

        var displayHour = hour
        var minuteText = minute.toString()
        val amPm: String
        // Hour 0 becomes 12 AM, 13 to 23 lose 12 and are PM, 12 stays 12 PM, and 1 to 11 are AM;
        // for example 9:05 gives "Alarm At: 9 : 05 AM", since a minute below 10 gets a leading
        // zero.
        if (displayHour == 0) {
            displayHour += 12
            amPm = "AM"
        } else if (displayHour > 12) {
            displayHour -= 12
            amPm = "PM"
        } else if (displayHour == 12) {
            amPm = "PM"
        } else {
            amPm = "AM"
        }
        if (minute < 10) {
            minuteText = "0$minute"
        }
        val aTime = "Alarm At: $displayHour : $minuteText $amPm"
        (binding.tvAlarmTime as TextView).text = aTime

        (binding.timeButton as ImageView).setOnClickListener {
            // The picker opens in 12-hour mode at the stored hour and minute, but its callback
            // still receives a 24-hour hourOfDay from 0 to 23, which is stored and shown as is.
            var timePickerDialog = TimePickerDialog(
                this,
                android.R.style.Theme_Holo_Dialog_MinWidth,
                { view, hourOfDay, minute ->
                    PreferenceUtils.setInt(
                        this@SettingsActivity,
                        "handsome.KEY_CUSTOM_QURAN_REMINDER_H",
                        hourOfDay
                    )
                    PreferenceUtils.setInt(
                        this@SettingsActivity,
                        "handsome.KEY_CUSTOM_QURAN_REMINDER_M",
                        minute
                    )
                    // Both preference writes come before this call because setReminderEnabled
                    // reads the time back from preferences. The picker opens at this time next.
                    hour = hourOfDay
                    // The lambda parameter named minute hides the property, so the property has to
                    // be named through this@SettingsActivity.
                    this@SettingsActivity.minute = minute
                    updateTimeLabel(hourOfDay, minute)
                    // Picking a time always turns the reminder on; setRepeating with a matching
                    // PendingIntent replaces any alarm set before.
                    setReminderEnabled(true)
                },
                hour, minute, false
            )
            timePickerDialog.show()
        }

        // The stored flag defaults to false. The switch is set from it before the listener is
        // attached, so restoring the state does not schedule or cancel anything.
        val isReminderOn: () -> Boolean =  {
            getSharedPreferences(
                "Quran_Thirteen_Handsome_Pref",
                Context.MODE_PRIVATE
            ).getBoolean("handsome.KEY_CUSTOM_QURAN_REMINDER", false)
        }
        (binding.switchReminder as SwitchCompat).isChecked = isReminderOn()
        (binding.switchReminder as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the switch only enables the alarm at once when notifications may
                // already be posted; otherwise the permission is requested first.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Request code 1 must match the check in onRequestPermissionsResult, which
                    // turns the alarm on or unchecks the switch depending on the answer.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1
                    )
                } else {
                    setReminderEnabled(true)
                }
            } else {
                // Unchecking stores false and cancels the scheduled alarm.
                setReminderEnabled(false)
            }
        }


        (binding.tvRate as TextView).setOnClickListener {
            // Opens the store page for this app's own package name through an ACTION_VIEW intent.
            val appName = packageName
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$appName"
                )
            )
            startActivity(intent)
        }

        // Same pattern as the reminder switch: the default is false, and the state is restored
        // before the listener is attached.
        val isVibrationOn : () -> Boolean =  {
            getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getBoolean("handsome.KEY_VIBRATION_ON_OFF",false)
        }
        (binding.switchVibration as SwitchCompat).isChecked = isVibrationOn()

        (binding.switchVibration as SwitchCompat).setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.setBoolean(this,"handsome.KEY_VIBRATION_ON_OFF", isChecked)
        }

        (binding.shareLayout as ConstraintLayout).setOnClickListener {
            // Shares the store link for this package as plain text through a system chooser with
            // the given title.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=$packageName"
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, "Select to Share"))
        }

        (binding.moreAppsLayout as ConstraintLayout).setOnClickListener {
            // Opens MoreQuranAppsActivity with no extras.
            startActivity(Intent(this, MoreQuranAppsActivity::class.java))
        }

        (binding.termsLayout as ConstraintLayout).setOnClickListener {

                // Passes the page title and the address to WebViewActivity as the extras "title"
                // and "link".
                startActivity(Intent(this, WebViewActivity::class.java).apply {
                    putExtra("title", "Terms and Conditions")
                    putExtra("link", "https://developer-site.example/privacy-policy/")


            })

        }

        (binding.privacyLayout as ConstraintLayout).setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("title", "Privacy Policy")
                putExtra("link", "https://developer-site.example/privacy-policy/")

            })
        }
    }

    /**
     * An empty grantResults, as when the request is dismissed, counts as a denial and takes the
     * else branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            (binding.switchReminder as SwitchCompat).isChecked = true
            setReminderEnabled(true)
        } else {
            (binding.switchReminder as SwitchCompat).isChecked = false
            // When the switch goes from on to off above, its listener already calls
            // setReminderEnabled(false). This synchronous commit stores false even when the
            // listener did not fire.
            getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit()
                .putBoolean("handsome.KEY_CUSTOM_QURAN_REMINDER", false).commit()

            Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on every return to the screen, for example after the user has changed the permission in
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        // Setting the switch off first fires the listener if it was on, which cancels the alarm
        // and stores false, so the flag read back next is then false as well.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            (binding.switchReminder as SwitchCompat).isChecked = false
            val reminderOn = getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).getBoolean("handsome.KEY_CUSTOM_QURAN_REMINDER", false)
            (binding.switchReminder as SwitchCompat).isChecked = reminderOn
        }
    }


    /**
     * Called from the picker callback with a 24-hour time; it relies on timeText, so it can only
     * run after onCreate.
     */
    fun updateTimeLabel(hour: Int, minute: Int) {
        // The hour and the minute text are converted to the same 12-hour format used in
        // onCreate.
        var displayHour = hour
        var minuteText = minute.toString()
        val amPm: String
        if (displayHour == 0) {
            displayHour += 12
            amPm = "AM"
        } else if (displayHour > 12) {
            displayHour -= 12
            amPm = "PM"
        } else if (displayHour == 12) {
            amPm = "PM"
        } else {
            amPm = "AM"
        }
        if (minute < 10) {
            minuteText = "0$minute"
        }
        // For example, 23:45 is shown as "Alarm At: 11 : 45 PM".
        timeText.text = "Alarm At: $displayHour : $minuteText $amPm"

    }

    /**
     * With true, it stores the flag and schedules a daily alarm at the stored time; with false, it
     * stores false and cancels the alarm through a matching PendingIntent.
     */
    fun setReminderEnabled(isEnabled: Boolean) {
        if (isEnabled) {

            PreferenceUtils.setBoolean(this, "handsome.KEY_CUSTOM_QURAN_REMINDER", true)
            // These are read back through PreferenceUtils, which the picker callback writes just
            // before calling here.
            val savedHour = PreferenceUtils.getInt(this, "handsome.KEY_CUSTOM_QURAN_REMINDER_H")
            val savedMinute = PreferenceUtils.getInt(this, "handsome.KEY_CUSTOM_QURAN_REMINDER_M")

            // The calendar starts at the current moment and only its hour and minute are replaced,
            // so it points at the reminder time today.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, savedHour)
                set(Calendar.MINUTE, savedMinute)
            }

            // If today's time has passed, one day of 86,400,000 ms is added; for example, a saved
            // 7:30 at a current 9:00 gives 7:30 tomorrow.
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                calendar.timeInMillis += 24 * 60 * 60 * 1000
            }

            // The extra "ID" and request code 6 identify this reminder; the cancel branch rebuilds
            // the same intent to find it.
            val intent = Intent(applicationContext, AlarmReceiver::class.java).apply {
                putExtra("ID", "6")
            }
            // From Android 12 (S) a PendingIntent has to state its mutability, so FLAG_MUTABLE is
            // used there.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                6,
                intent,
                flags
            )

            val alarmManager =  getSystemService(ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP fires at wall-clock time and wakes the device; after the first trigger
            // the alarm repeats every INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)

        } else {
            // commit() writes the flag synchronously before the alarm is cancelled.
            val sp = getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE)
            sp.edit().putBoolean("handsome.KEY_CUSTOM_QURAN_REMINDER", false).commit()
            val intent = Intent(applicationContext, AlarmReceiver::class.java)
            intent.putExtra("ID", 6.toString())
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE // The same mutability as when enabling on Android 12+
            } else PendingIntent.FLAG_UPDATE_CURRENT
            // This rebuilds the PendingIntent used when enabling, matching on request code 6, the
            // AlarmReceiver component and the mutability flag; extras play no part in the match, so
            // the alarm it finds is the one to cancel.
            val pendingIntent = PendingIntent.getBroadcast(this, 6, intent,flags )
            // The as? cast yields null rather than throwing, and then only the PendingIntent
            // itself is cancelled below.
            val alarm =  getSystemService(ALARM_SERVICE) as? AlarmManager
            alarm?.cancel(pendingIntent)
            // Cancelling the PendingIntent means the next getBroadcast with code 6 creates a new
            // one instead of returning this one.
            pendingIntent.cancel()

        }
    }
}
