// Stand-in for AndroidX Activity's ComponentDialog (outside code not served here): the platform Dialog.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {

    /**
     * This is a plain platform Dialog; AndroidX's ComponentDialog also owns a lifecycle and a back
     * dispatcher.
     */
    public ComponentDialog(Context context) {
        super(context);
    }
}
