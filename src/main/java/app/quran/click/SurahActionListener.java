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
     * Selects the target screen: 0 relaunches SurahActivity, and 1 to 4 and the default open
     * QuranPagesActivity with fixed extras.
     */
    public final int action;
    public final SurahActivity surah;

    /**
     * Any id other than 0 to 4 opens position 54 through the default branch.
     */
    public SurahActionListener(SurahActivity surahActivity, int i) {
        this.action = i;
        this.surah = surahActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SurahActivity surahActivity = this.surah;
        switch (this.action) {
            case 0:
                int i = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                // Relaunches this same activity through ActivityLauncher with the "backPress" tag
                // and a false flag, instead of calling startActivity directly.
                ActivityLauncher.launch(surahActivity, new Intent(surahActivity, SurahActivity.class), "backPress", false);
                return;
            case 1:
                int i2 = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                // The intent is built from context1 but started from the activity. The reader
                // takes its starting position from the "pos" extra.
                Intent intent = new Intent(surahActivity.context1, QuranPagesActivity.class);
                intent.putExtra("pos", 66);
                surahActivity.startActivity(intent);
                return;
            case 2:
                int i3 = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                Intent intent2 = new Intent(surahActivity.context1, QuranPagesActivity.class);
                intent2.putExtra("pos", 17);
                surahActivity.startActivity(intent2);
                return;
            case 3:
                int i4 = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                Intent intent3 = new Intent(surahActivity.context1, QuranPagesActivity.class);
                // Unlike the other cases, this one passes "callpage2" together with a
                // "calling-activity" code, so the reader must handle this pair of keys as well as
                // "pos".
                intent3.putExtra("callpage2", 793);
                intent3.putExtra("calling-activity", 1004);
                surahActivity.startActivity(intent3);
                return;
            case 4:
                int i5 = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                Intent intent4 = new Intent(surahActivity.context1, QuranPagesActivity.class);
                intent4.putExtra("pos", 35);
                surahActivity.startActivity(intent4);
                return;
            default:
                int i6 = SurahActivity.initMarker;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                Intent intent5 = new Intent(surahActivity.context1, QuranPagesActivity.class);
                intent5.putExtra("pos", 54);
                surahActivity.startActivity(intent5);
                return;
        }
    }
}
