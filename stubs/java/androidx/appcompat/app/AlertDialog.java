// Stand-in for AndroidX AppCompat's AlertDialog.Builder (outside code not served here): builds the platform
// AlertDialog from its params.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {

    public static final class Builder {

        public final AlertParams P = new AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This returns the platform AlertDialog, not AppCompat's own.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
        }
    }
}
