/*
 * Turns a click on the surah screen into navigation, chosen by the action id given at
 * construction. Id 0 passes a new SurahActivity intent to ActivityLauncher.launch with the tag
 * "backPress" and false. Ids 1, 2, 4 and any other value start QuranPagesActivity with a fixed
 * "pos" extra. Id 3 starts it with the "callpage2" and "calling-activity" extras instead.
 */
package app.quran.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;

import app.ads2.ActivityLauncher;

/* Click handler for the surah screen; the action id selects which view it serves. */
public final class SurahActionListener implements View.OnClickListener {
    /**
     * Ids 0 to 4 have their own case. Every other value takes the default and opens the reader
     * with pos 54.
     */
    public final int action;
    public final SurahActivity activity;

    public SurahActionListener(SurahActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other cases, this one does not call startActivity itself. The intent,
                // the tag and the flag all go to ActivityLauncher.launch.
                ActivityLauncher.launch(activity, new Intent(activity, SurahActivity.class), "backPress", false);
                return;
            }
            case 1: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent is built from context but started from the activity. The reader
                // takes its starting position from the "pos" extra.
                Intent intent = new Intent(activity.context, QuranPagesActivity.class);
                intent.putExtra("pos", 66);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.context, QuranPagesActivity.class);
                intent.putExtra("pos", 17);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.context, QuranPagesActivity.class);
                // This intent carries no "pos" extra. callpage2 and calling-activity are its only
                // extras, so the reader is opened differently from the other cases.
                intent.putExtra("callpage2", 793);
                intent.putExtra("calling-activity", 1004);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.context, QuranPagesActivity.class);
                intent.putExtra("pos", 35);
                activity.startActivity(intent);
                return;
            }
            default: {
                int marker = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.context, QuranPagesActivity.class);
                intent.putExtra("pos", 54);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
