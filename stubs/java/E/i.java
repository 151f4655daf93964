// Stand-in for AndroidX Core's NotificationCompat.Action under its shrunk name.
package E;

import android.app.PendingIntent;

public final class i {

    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public i(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
