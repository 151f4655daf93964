/*
 * A single click handler that either refreshes the qibla location or closes the target activity,
 * depending on the type code.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.ads.AsyncWorkTask;
import app.compass.LocationState;
import app.qibla.QiblaFragment;

/**
 * The app's merged click handler: 4 (InfoActivity) and 6 (CustomerSupportActivity) close their
 * screen, 7 looks the qibla location up again.
 */
public final class CloseOrRefreshClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds a QiblaFragment for type 7 and an Activity for every other type; a mismatch fails with
     * ClassCastException on click.
     */
    public final Object target;

    public CloseOrRefreshClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 7:
                QiblaFragment fragment = (QiblaFragment) target;
                // Replaced before the task starts, using the host activity; requireActivity throws
                // if the fragment is detached.
                fragment.locationStore = new LocationState(fragment.requireActivity());
                new AsyncWorkTask(1, fragment).execute("");
                return;
            // Any type other than 7, not just 4 and 6, finishes the target.
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
