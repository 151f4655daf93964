/*
 * Shows a screen of six daily reminder alerts, each with an on/off switch and a tappable time row.
 * onCreate restores the switch states through PreferenceUtils and attaches numbered switch
 * listeners. On first run it also stores default times for two alerts and schedules them. Tapping
 * a time row reads that alert's stored hour and minute and opens a time picker dialog whose
 * handlers receive the tapped row. Alarms are daily repeating broadcasts to AlarmReceiver, keyed
 * by a numeric id that doubles as the PendingIntent request code, and nextOccurrence turns an hour
 * and minute into the next future moment.
 */
package com.app.quranthree.ui.activities.more

import prefs.PreferenceUtils
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import app.ui.handlers.AlertSwitchListener as CheckedChangeListener
import app.ui.handlers.ConfirmClickListener
import app.ui.handlers.DismissClickListener
import app.ui.handlers.TimeChangeListener
import com.app.quranthree.R
import com.app.quranthree.ui.activities.more.receiver.AlarmReceiver
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar

/**
 * Acts as the click listener for all six time rows, so onClick tells them apart by view id.
 */
class CustomAlertsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Switches are numbered 0 to 5 for their listeners in onCreate, in the order friday, baqara,
     * yaseen, mulk, waqia, ar rahman. Yaseen's 2 and Mulk's 3 are also the alarm ids used on first
     * run.
     */
    lateinit var surahBaqaraLastTwoVersesSwitch: SwitchCompat
    lateinit var fridayNotificationSwitch: SwitchCompat
    lateinit var surahYaseenSwitch: SwitchCompat
    lateinit var surahMulkSwitch: SwitchCompat
    lateinit var surahWaqiaSwitch: SwitchCompat
    lateinit var surahArRahmanSwitch: SwitchCompat


    lateinit var back: ImageView
    /**
     * Time rows in the activity layout; each one opens the time picker for its alert.
     */
    lateinit var tvFridayTime: TextView
    lateinit var tvBaqarahTime: TextView
    lateinit var tvChangeYaseenTime: TextView
    lateinit var tvChangeMulkTime: TextView
    lateinit var tvChangeWaqiaTime: TextView
    lateinit var tvChangeArRahmanTime: TextView
    lateinit var notificationManager :NotificationManager


    /**
     * Each branch reads the alert's stored time from the keys "<switch name>_h" and "_m" in one
     * preferences file. A missing key yields defaultValue 0, so a never-set alert opens at 12 : 00
     * AM.
     */
    override fun onClick(view: View) {

            // Show TimePicker dialog
            when (view.id) {
                R.id.tv_friday_time -> {
                    val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                        Context.MODE_PRIVATE)
                        .getInt("fridayNotificationSwitch_h", defaultValue)
                    val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                        Context.MODE_PRIVATE)
                        .getInt("fridayNotificationSwitch_m", defaultValue)
                    // The tapped row is passed along so the confirm handler can tell which alert
                    // it edits.
                    showTimePickerDialog(view, h, m)
                }
                R.id.tv_baqara_time -> {
                val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahBaqaraLastTwoVersesSwitch_h", defaultValue)
                val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahBaqaraLastTwoVersesSwitch_m", defaultValue)
                showTimePickerDialog(view, h, m)
                }

                R.id.tv_yaseen_time -> {
                val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahYaseenSwitch_h", defaultValue)
                val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahYaseenSwitch_m", defaultValue)
                showTimePickerDialog(view, h, m)
                }
                R.id.tv_mulk_time->{
                val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahMulkSwitch_h", defaultValue)
                val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahMulkSwitch_m", defaultValue)
                showTimePickerDialog(view, h, m)
                }
                R.id.tv_waqia_time->{
                    val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                        Context.MODE_PRIVATE)
                        .getInt("surahWaqiaSwitch_h", defaultValue)
                    val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                        Context.MODE_PRIVATE)
                        .getInt("surahWaqiaSwitch_m", defaultValue)
                    showTimePickerDialog(view, h, m)
                }
                R.id.tv_ar_rahman_time->{


                val h = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahArRahmanSwitch_h", defaultValue)
                val m = this.getSharedPreferences("Quran_Thirteen_Handsome_Pref",
                    Context.MODE_PRIVATE)
                    .getInt("surahArRahmanSwitch_m", defaultValue)
                showTimePickerDialog(view, h, m)}
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_alerts)

        back = findViewById(R.id.action_back)

        tvFridayTime = findViewById(R.id.tv_friday_time)
        tvBaqarahTime = findViewById(R.id.tv_baqara_time)
        tvChangeYaseenTime = findViewById(R.id.tv_yaseen_time)
        tvChangeMulkTime = findViewById(R.id.tv_mulk_time)
        tvChangeWaqiaTime = findViewById(R.id.tv_waqia_time)
        tvChangeArRahmanTime = findViewById(R.id.tv_ar_rahman_time)
        tvFridayTime.setOnClickListener(this)
        tvBaqarahTime.setOnClickListener(this)
        tvChangeYaseenTime.setOnClickListener(this)
        tvChangeMulkTime.setOnClickListener(this)
        tvChangeWaqiaTime.setOnClickListener(this)
        tvChangeArRahmanTime.setOnClickListener(this)




        fridayNotificationSwitch = findViewById(R.id.s_alert_friday)

        surahYaseenSwitch = findViewById(R.id.s_alert_yaseen)

        surahArRahmanSwitch = findViewById(R.id.s_alert_ar_rahman)

        surahMulkSwitch = findViewById(R.id.s_alert_mulk)

        surahWaqiaSwitch = findViewById(R.id.s_alert_waqia)

        surahBaqaraLastTwoVersesSwitch = findViewById(R.id.s_alert_baqara)

        back.setOnClickListener {
            finish()
        }

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager



       // First-run setup runs when PreferenceUtils reports "isEnabled" as false. It sets Yaseen to
       // 6:00 and Mulk to 19:00, turns both on, and schedules them under alarm ids 2 and 3.
       if(!PreferenceUtils.getBoolean(this,"isEnabled")) {

            PreferenceUtils.setInt(6,this,"surahYaseenSwitch_h")
            PreferenceUtils.setInt(0,this,"surahYaseenSwitch_m")

           // Storing "isEnabled" as true is what keeps later launches out of this block, as long
           // as PreferenceUtils reads back what it stored.
           PreferenceUtils.setBoolean(this,"isEnabled",true)
           PreferenceUtils.setBoolean(this,"surahYaseenSwitch",true)


            // The stored values are read back rather than using the literals, so the alarm matches
            // what the time rows will show.
            scheduleDailyAlarm(
                nextOccurrence(
                    PreferenceUtils.getInt(this,"surahYaseenSwitch_h"),
                    PreferenceUtils.getInt(this,"surahYaseenSwitch_m")
                ),
                2

            )


            PreferenceUtils.setInt(19,this,"surahMulkSwitch_h")
            PreferenceUtils.setInt(0,this,"surahMulkSwitch_m")

            PreferenceUtils.setBoolean(this,"surahMulkSwitch",true)
            PreferenceUtils.setBoolean(this,"surahMulkSwitch",true)


            scheduleDailyAlarm(
                nextOccurrence(
                    PreferenceUtils.getInt(this,"surahMulkSwitch_h"),
                    PreferenceUtils.getInt(this,"surahMulkSwitch_m")
                ),
                3
            )
        }




        // Checked states are restored before any listener is attached, so setting isChecked here
        // does not fire the switch handlers.
        fridayNotificationSwitch.isChecked = PreferenceUtils.getBoolean(this, "fridayNotificationSwitch")


        surahBaqaraLastTwoVersesSwitch.isChecked = PreferenceUtils.getBoolean(this, "surahBaqaraLastTwoVersesSwitch")


        surahYaseenSwitch.isChecked = PreferenceUtils.getBoolean(this, "surahYaseenSwitch")


        surahMulkSwitch.isChecked = PreferenceUtils.getBoolean(this, "surahMulkSwitch")


        surahWaqiaSwitch.isChecked = PreferenceUtils.getBoolean(this, "surahWaqiaSwitch")


        surahArRahmanSwitch.isChecked = PreferenceUtils.getBoolean(this, "surahArRahmanSwitch")



        // The second argument is the alert's number, which the listener receives so one listener
        // class can serve all six switches.
        fridayNotificationSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))
        surahBaqaraLastTwoVersesSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,1))
        surahYaseenSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,2))

        surahMulkSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,3))
        surahWaqiaSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,4))

        surahArRahmanSwitch.setOnCheckedChangeListener(CheckedChangeListener(this,5))


    }
    /**
     * Arms a repeating RTC_WAKEUP alarm at the given wall-clock time, firing again every
     * DateUtils.DAY_IN_MILLIS. Because nID is the request code, each alert gets its own
     * PendingIntent. Scheduling the same nID again replaces that alert's earlier alarm instead of
     * adding a second one.
     */
    fun scheduleDailyAlarm(time: Calendar, nID: Int) {

        val intent = Intent(applicationContext, AlarmReceiver::class.java)
        // The receiver gets the alert number back as a String extra under "ID".
        intent.putExtra("ID", nID.toString())
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, nID, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        (getSystemService(ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC_WAKEUP, time.timeInMillis, DateUtils.DAY_IN_MILLIS, pendingIntent
        )


    }

    fun cancelAlarm(nID: Int){
        val intent = Intent(applicationContext, AlarmReceiver::class.java)
        intent.putExtra("ID", nID.toString())
        // Cancelling only works if this matches the PendingIntent used when scheduling: same
        // receiver class, same request code nID and the same mutability flag. The "ID" extra plays
        // no part in that match.
        val pendingIntent = PendingIntent.getBroadcast(this, nID, intent,  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else  PendingIntent.FLAG_UPDATE_CURRENT)
        // If the service cast yields null, only the PendingIntent itself is cancelled below.
        val alarmManager = getSystemService(ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(pendingIntent)
        // Cancelling the PendingIntent as well as the alarm keeps a later getBroadcast with the
        // same nID from returning this old one.
        pendingIntent.cancel()
    }

    companion object {

        /**
         * Fallback used for both hour and minute when an alert's time was never stored.
         */
        const val defaultValue = 0
        const val DEFAULT_CODE = 0

        /**
         * Only hour and minute are overwritten; date, seconds and milliseconds come from the
         * current clock. Example: at 20:30, nextOccurrence(19, 0) builds today 19:00, which is in
         * the past, so one day is added to give tomorrow 19:00. At 05:00, nextOccurrence(6, 0)
         * stays at today 6:00.
         */
        fun nextOccurrence(timeInHour: Int, timeInMinute: Int): Calendar {
            val dailyTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, timeInHour)
                set(Calendar.MINUTE, timeInMinute)
            }

            // Strictly greater, so a time equal to now keeps today's date.
            if (System.currentTimeMillis() > dailyTime.timeInMillis) {
                dailyTime.timeInMillis += DateUtils.DAY_IN_MILLIS
            }

            return dailyTime
        }

    }


    /**
     * Both are assigned only when a dialog is opened, so updateTimeText must not run before
     * showTimePickerDialog has set them, or it throws UninitializedPropertyAccessException.
     */
    lateinit var timePicker: TimePicker
    lateinit var timeTextView: TextView


    /**
     * Converts a 24-hour time into the 12-hour text shown in the open dialog. Examples: (0, 5)
     * gives "12 : 05 AM", (12, 0) gives "12 : 00 PM", (13, 30) gives "1 : 30 PM" and (9, 45) gives
     * "9 : 45 AM".
     */
    fun updateTimeText(hour: Int, minute: Int) {
        var h = hour
        var m = minute.toString()
        val amPm: String
        if (h == 0) {
            h += 12
            amPm = "AM"
       }
        else if (h > 12) {
            h -= 12
            amPm= "PM"
        }
        else if (h == 12) {
            amPm = "PM"
        }
        else {
            amPm = "AM"
        }
        // Minutes below 10 get a leading zero; hours are never padded.
        if (minute < 10) {
                m = "0$minute"
        }
        timeTextView.text = "$h : $m $amPm"
    }

    /**
     * The tapped view is passed on to the confirm handler so it knows which alert's time is being
     * edited. timePicker and timeTextView point at the dialog that is currently open.
     */
    fun showTimePickerDialog(timeRow: View?, hour: Int, minute: Int) {
        try {
            // Not cancelable, so the dialog closes only through the Cancel or OK handlers.
            val dialog = Dialog(this).apply {
                setContentView(R.layout.dialog_time_picker)
                setCancelable(false)
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }

            // Initialize TimePicker and other views
            val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = dialog.findViewById<TextView>(R.id.tv_ok)
            timePicker = dialog.findViewById(R.id.time_picker)
            // This looks up the preview text inside the dialog layout only, even though the id
            // matches the activity's baqara row.
            timeTextView = dialog.findViewById(R.id.tv_baqara_time)


            // Set initial time and update the TextView
            timePicker.hour = hour
            timePicker.minute = minute
            // The preview is filled before the change listener is attached, so it is correct even
            // if the user confirms without moving the picker.
            updateTimeText(hour, minute)

            // Set the listener for changes to the time picker
            timePicker.setOnTimeChangedListener(TimeChangeListener(this, 0))

            // Handle the OK button click
            tvConfirm.setOnClickListener(ConfirmClickListener(this, timeRow, dialog, 0))

            // Handle the Cancel button click
            tvCancel.setOnClickListener(DismissClickListener(dialog, 0))
            // Any exception while building or showing the dialog is caught and ignored, so the tap
            // then has no visible effect.
            dialog.show()
        } catch (_ : Exception){

        }
    }




}
