// Stand-in for AndroidX AppCompat's AlertController.AlertParams (outside code not served here).
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertParams {

    public CharSequence mTitle;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
}
