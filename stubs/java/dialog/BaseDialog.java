// Stand-in for AndroidX AppCompat's AppCompatDialog (outside code not served here), over base.AppDialog.
package dialog;

import android.content.Context;

import base.AppDialog;

public class BaseDialog extends AppDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
