/*
 * Dialog button handler whose constructor argument picks the reaction: action 0 dismisses the
 * dialog, and any other value cancels it, which on Android also fires the dialog's cancel listener
 * before closing it.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    public final int action;

    public CancelClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
