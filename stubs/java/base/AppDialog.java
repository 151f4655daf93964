// Stand-in for AndroidX Activity's ComponentDialog (outside code not served here): the platform Dialog.
package base;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
