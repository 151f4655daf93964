/*
 * Handles taps in three list screens, choosing its behaviour from kind. Kind 0 opens
 * QuranPagesActivity from JuzzActivity with the tapped position and calling-activity code 1003.
 * Kind 1 opens it from SajdahsActivity with the page stored at that position in sajdahPages and
 * code 1004. Any other kind opens it from SurahActivity with the position through
 * ActivityLauncher. The owner must be the activity type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.quran.click;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.app.quranthree.ui.activities.quran.JuzzActivity;
import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SajdahsActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;

import app.ads2.ActivityLauncher;

public final class QuranListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Only 0 and 1 have their own branches; every other value takes the Surah branch.
     */
    public final int kind;

    public final AppCompatActivity owner;

    public QuranListItemClickListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                int state = JuzzActivity.stateFlags;
                JuzzActivity activity = (JuzzActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuranPagesActivity.class);
                // The raw list position is passed, so position 0 means the first row of the list.
                intent.putExtra("pos", position);
                intent.putExtra("calling-activity", 1003);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                int state = SajdahsActivity.stateFlags;
                SajdahsActivity activity = (SajdahsActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuranPagesActivity.class);
                // Translates the list position into a page number; a position beyond sajdahPages'
                // length throws.
                intent.putExtra("callpage2", activity.sajdahPages[position].intValue());
                intent.putExtra("calling-activity", 1004);
                activity.startActivity(intent);
                return;
            }
            default: {
                int state = SurahActivity.stateFlags;
                SurahActivity activity = (SurahActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SurahActivity context = activity.context;
                // An unset context is reported as an uninitialized property and ends the click
                // with an exception.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The intent is built from the activity's stored context rather than from the
                // activity itself.
                Intent intent = new Intent(context, QuranPagesActivity.class);
                intent.putExtra("pos", position);
                // Unlike the other two branches, this one starts the screen through
                // ActivityLauncher instead of calling startActivity directly.
                ActivityLauncher.launch(activity, intent, "activity", false);
                return;
            }
        }
    }
}
