/*
 * Builds a reader intent and wraps it in an immutable pending intent keyed by the notification id.
 * It then ensures the channel exists and posts the notification under that same id.
 */
package receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

/**
 * Posts the notification that the alarm's extras describe (notificationId, title, message); a tap
 * opens the reader at Surah Al-Kahf (surah 18), the Friday reminder's surah.
 */
public final class AlarmReceiver2 extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Defaults to 0 when the alarm carries no id, so all such alarms share request code and
        // notification id 0, and each replaces the last.
        int notificationId = intent.getIntExtra("notificationId", 0);
        Intent readerIntent = new Intent(context, QuranPagesActivity.class);
        // These are the same two extras the Home search sends, with the surah number given as a
        // string.
        readerIntent.putExtra("calling-activity", 1002);
        readerIntent.putExtra("gopage", "18");
        // Using the id as the request code gives alarms with different ids separate pending
        // intents instead of one shared one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, readerIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs on every alarm; re-creating an existing channel keeps the importance it was first
        // created with.
        notificationManager.createNotificationChannel(new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH));
        // Title and message are null if the alarm omitted those extras; auto-cancel removes the
        // notification once it is tapped.
        Notification notification = new Notification.Builder(context, "10001")
                .setSmallIcon(R.drawable.quran_ic)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // A later notify with the same id replaces this notification.
        notificationManager.notify(notificationId, notification);
    }
}
