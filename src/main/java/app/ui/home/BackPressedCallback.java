package app.ui.home;

import androidx.activity.OnBackPressedCallback;

import com.app.quranthree.R;
import com.app.quranthree.ui.activities.home.HomeActivity;

/** Back on Home (type 1): the exit dialog, whose confirm closes the app and whose other button keeps it open. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final HomeActivity activity;

    public BackPressedCallback(HomeActivity activity, int type) {
        // true enables the callback at once, so it takes every back press while Home is active.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // Listeners are set again on each press; each set replaces the last, so none pile up.
        activity.exitDialog.findViewById(R.id.exit_yes).setOnClickListener(new HomeMenuClickListener(activity, 4));
        activity.exitDialog.findViewById(R.id.exit_no).setOnClickListener(v -> activity.exitDialog.dismiss());
        activity.exitDialog.show();
    }
}
