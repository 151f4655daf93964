/*
 * Click handler for the bookmarks screen header; the action code is fixed at construction.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.app.quranthree.ui.activities.bookmark.BookmarkActivity;

import app.ads2.ActivityLauncher;

/* The bookmarks screen's header: 0 the back arrow, 1 the back bar (through the ad gate). */
public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkActivity activity;
    public final int action;

    public BookmarkClickListener(BookmarkActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 takes the ad-gate path, not only 1.
        if (action == 0) {
            // Routing through the dispatcher lets registered back callbacks handle the press
            // first.
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            // The empty Intent starts nothing; with the "backPress" tag, the gate closes this
            // activity.
            ActivityLauncher.showAd(activity, new Intent(), "backPress", true);
        }
    }
}
