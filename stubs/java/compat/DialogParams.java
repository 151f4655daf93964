// Stand-in for AndroidX AppCompat's AlertController.AlertParams (outside code not served here).
package compat;

import android.content.DialogInterface;

public final class DialogParams {

    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
