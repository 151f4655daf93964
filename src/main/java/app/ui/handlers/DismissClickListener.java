/*
 * One instance is bound to one dialog, and a click on any view it is attached to cancels that
 * dialog. Cancelling also runs any cancel listener set on the dialog, and the clicked view itself
 * is ignored.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.app.quranthree.ui.activities.more.CustomAlertsActivity;

/**
 * Closes a dialog. Both modes do the same cancel.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be non-null when the click arrives; a null dialog throws before cancel is reached.
     */
    public final Dialog dialog;


    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                int defaultCode = CustomAlertsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
            }
            default -> {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
            }
        }
    }
}
