/*
 * Turns a scheduled broadcast into a Quran reading reminder notification. onReceive parses the
 * "ID" string extra and keeps it only when it maps to a description. It then stores the id in
 * notificationId and the context in context before calling showNotification, which reads both
 * fields, so they must be set first. showNotification picks the activity intent for that id, wraps
 * it in a PendingIntent, ensures the channel exists and posts the notification under the same id.
 */
package com.app.quranthree.ui.activities.more.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.app.quranthree.R
import com.app.quranthree.ui.activities.quran.QuranPagesActivity
import com.app.quranthree.ui.activities.splash.StartActivity

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Set by onReceive before showNotification runs; only values 1 to 6 get through. It selects
     * the texts, the intent, the PendingIntent request code and the notification id.
     */
    var notificationId = 0
    lateinit var context: Context
    /**
     * Has seven entries against six descriptions; onReceive bounds ids by descriptions, so only
     * the first six titles are shown from here.
     */
    val titles = arrayOf(
        "Recite the last two verses of Surah Al- Baqara regularly",
        "Recite Surah Yaseen, the heart of Quran",
        "Recite Surah Mulk every night",
        "Recite Surah Waqiah for prosperity",
        "Recite Surah RAHMAN for unlimited blessings of Allah",
        "Read Quran Reminder",
        "Sunrise Time"
    )
    val descriptions = arrayOf(
        "When the Messenger of Allah (ﷺ) was taken on the Night Journey (Lailat al Miraj), at Sidrah Al-Muntaha, He was given three gifts from Allah and one of them was last verses of Surah Al-Baqarah\n(An-Nihayah)",
        "Prophet Muhammad (PBUH) said, “One who recites Surah Yaseen in the morning, Allah Almighty will be responsible for fulfilling all his needs.\nOne who recites Surah Yaseen in the morning or night, Allah Almighty would remove all his sins.”",
        "Prophet Muhammad ﷺ (PBUH) said: “Whoever reads Soorat al-Mulk every night, Allah will protect him from the torment of the grave”\n(Abd-Allaah ibn Mas’ood)",
        "“Surah Waqiah is the surah of wealth, so recite it and teach it to your children.”",
        "Surah Al-Rahman renowned for its infinite generosity on the health and wealth of mankind.  It witnessed, Surah Rahman has miraculous effects on sick and ailing people. Cancer, diabetes, hepatitis C, kidney disease, heart problems.",
        "Recite from point where left off Quran Reading"
    )

    fun showNotification() {
        val id = notificationId
        Log.e("working", "getIntent: $id")

        // The "page" value in the "mFile" preferences defaults to 0 when it was never saved, so id
        // 6 then opens page 0.
        val mPrefs = context.getSharedPreferences("mFile", Context.MODE_PRIVATE)
        val lastPage = mPrefs.getInt("page", 0)

        // Ids 1 to 5 open a fixed page with calling-activity 1004, id 6 reopens the last saved
        // "page" with 1001, and any other id would open StartActivity.
        val newIntent = when (id) {
            1 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                putExtra("callpage2", 781)
                putExtra("calling-activity", 1004)
            }

            2 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                putExtra("callpage2", 237)
                putExtra("calling-activity", 1004)
            }

            3 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                putExtra("callpage2", 61)
                putExtra("calling-activity", 1004)
            }

            4 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                putExtra("callpage2", 103)
                putExtra("calling-activity", 1004)
            }

            5 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                putExtra("callpage2", 108)
                putExtra("calling-activity", 1004)
            }

            6 -> Intent(context, QuranPagesActivity::class.java).apply {
                putExtra("notificationID", id)
                // Uses the "callpage" key with the saved page, while ids 1 to 5 use "callpage2"
                // with fixed values.
                putExtra("callpage", lastPage)
                putExtra("calling-activity", 1001)
            }

            else -> Intent(context, StartActivity::class.java).apply {
                putExtra("notificationID", id)
            }
        }
        // FLAG_IMMUTABLE is needed on newer Android; a request code equal to id stops two
        // reminders from sharing one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            newIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The builder and the channel use the same id; on Android 8 and later a notification only
        // shows if a channel with that id exists, which createNotificationChannel below ensures
        // before notify. Creating the channel on every call keeps an existing channel with this
        // id.
        val channelId = "10001"
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.apply {
            // Index is id minus 1, so id 1 takes titles[0]; onReceive passes only ids that have a
            // description.
            setContentTitle(titles[notificationId - 1])
            setContentText(descriptions[notificationId - 1])
            setSmallIcon(R.drawable.quran_ic)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.quran_ic
                )
            )
            // Priority applies below Android 8; from then on the channel's IMPORTANCE_HIGH decides
            // how the notification shows.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // The View action reuses the same PendingIntent as tapping the notification body.
            addAction(android.R.drawable.ic_menu_view, "View  ", pendingIntent)
        }
        val notificationChannel = NotificationChannel(
            channelId, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.apply {
            enableVibration(false)
            enableLights(true)
        }
        notificationManager.createNotificationChannel(notificationChannel)

        val mNewNotification = notificationBuilder.build()
        mNewNotification.flags = mNewNotification.flags or Notification.FLAG_AUTO_CANCEL
        // Reusing id as the notification id means a repeat reminder with the same id replaces the
        // one still showing.
        notificationManager.notify(id, mNewNotification)
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Log.e("working", "getIntent: working")
            // showNotification reads this field, so it must be assigned before that call.
            this.context = context // Set the local context.
            // A missing "ID" extra shows nothing; toIntOrNull returning null, or an id without a
            // description, also skips the notification.
            intent.getStringExtra("ID")?.let {
                // Example: "3" becomes 3, and 3 minus 1 is index 2, inside 0..5, so the reminder
                // shows. "7" gives index 6, which is outside that range, and "abc" gives null, so
                // both stop here.
                it.toIntOrNull()?.takeIf { id -> id - 1 in descriptions.indices }?.let { value ->
                    notificationId = value

                    if (intent.getBooleanExtra(
                            "CHKFAJAR",
                            false
                        )
                    );
                    showNotification()
                }
            }
        } catch (e: NumberFormatException) {
            Log.e("working", "getIntent: error")
        }
    }
}
