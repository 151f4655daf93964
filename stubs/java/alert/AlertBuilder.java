// Stand-in for AndroidX AppCompat's AlertDialog.Builder (outside code not served here): builds the platform
// AlertDialog from its params.
package alert;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;

public final class AlertBuilder {

    public final DialogParams params = new DialogParams();
    private final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
