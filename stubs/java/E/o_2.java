// Stand-in for AndroidX Core's NotificationCompat.Builder under its shrunk name: builds over
// android.app.Notification.Builder. e title, f text, s the base notification (icon, flags), j priority,
// g content intent, b actions; d sets the large icon, c auto-cancel, a() builds.
package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public final class o_2 {

    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    public CharSequence e;
    public CharSequence f;
    public final Notification s = new Notification();
    public int j;
    public PendingIntent g;
    public final ArrayList<i> b = new ArrayList<>();

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    /** Cuts a text to the 5120 characters a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void d(Bitmap icon) {
        largeIcon = icon;
    }

    public void c(boolean autoCancel) {
        s.flags = autoCancel ? s.flags | Notification.FLAG_AUTO_CANCEL : s.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(s.when)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setLargeIcon(largeIcon)
                .setContentIntent(g)
                .setPriority(j)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        for (i action : b) {
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
        }
        return builder.build();
    }
}
