// Stand-in for AndroidX AppCompat's AppCompatDialog (outside code not served here), over ComponentDialog.
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.ComponentDialog;

public class AppCompatDialog extends ComponentDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
