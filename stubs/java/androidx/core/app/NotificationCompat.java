// Stand-in for AndroidX Core's NotificationCompat (outside code not served here): its Builder builds over
// android.app.Notification.Builder, with the Actions added to it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class NotificationCompat {

    public static final int PRIORITY_HIGH = 1;

    public static final class Builder {

        private final Context mContext;
        private final String mChannelId;
        private Bitmap mLargeIcon;
        private CharSequence mContentTitle;
        private CharSequence mContentText;
        private final Notification mNotification = new Notification();
        private int mPriority;
        private PendingIntent mContentIntent;
        private final ArrayList<Action> mActions = new ArrayList<>();

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        /** Cuts a text to the 5120 characters a notification keeps. */
        private static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mLargeIcon = icon;
            return this;
        }

        public Builder setPriority(int priority) {
            mPriority = priority;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mNotification.flags = autoCancel ? mNotification.flags | Notification.FLAG_AUTO_CANCEL : mNotification.flags & ~Notification.FLAG_AUTO_CANCEL;
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            mActions.add(new Action(icon, title, intent));
            return this;
        }

        public Notification build() {
            // Unlike the library, which picks a builder for each API level, this stub always uses
            // the two-argument Notification.Builder constructor (API 26 and up) and copies over
            // only the fields its own setters store.
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setLargeIcon(mLargeIcon)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            for (Action action : mActions) {
                builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.actionIntent).build());
            }
            return builder.build();
        }
    }

    public static class Action {

        public final int icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.actionIntent = intent;
        }
    }
}
