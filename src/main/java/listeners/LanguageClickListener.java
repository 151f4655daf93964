/*
 * Handles clicks on the Languages screen's buttons. The type fixed at construction picks a
 * language code to store in shared preferences, after which the screen closes and starts a new
 * copy of itself. One type instead leaves for NamazActivity without touching the stored language.
 * Each button needs its own instance, since type is final.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.quranthree.ui.activities.learn_islam.Languages;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;

public final class LanguageClickListener implements View.OnClickListener {

    /**
     * The screen that owns the buttons; used as the Context for preferences and for launching
     * activities.
     */
    public final Languages activity;

    /**
     * Selects the branch: 0 to 2 and 4 to 9 each store one code, 3 navigates away, and any other
     * value, such as 10 or -1, stores "hi".
     */
    public final int type;

    public LanguageClickListener(Languages activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // No branch compares against the stored value first, so pressing the language already
        // chosen still restarts the screen.
        switch (type) {
            case 0:
                // Every branch writes the same private preferences file and key, so readers of
                // "handsome.language" see whichever button was pressed last.
                // apply() writes to disk asynchronously, but the in-memory value is updated at
                // once, so the restarted screen already reads the new language.
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "in").apply();
                // finish() only marks the activity to close once this handler returns, so the
                // startActivity below still runs from it, and the old screen is replaced rather
                // than left under the new one.
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 1:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "es").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 2:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "tr").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 3:
                // Here the order is reversed, starting before finishing, and nothing is written,
                // so the stored language is unchanged; with the Languages screen finished, Back
                // from NamazActivity does not return to it.
                activity.startActivity(new Intent(activity, NamazActivity.class));
                activity.finish();
                break;
            case 4:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "en").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 5:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "de").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 6:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "ar").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 7:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "fr").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 8:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "ru").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 9:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "fa").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            // Catches every type not listed above; for example, a listener built with type 10
            // stores "hi" and restarts the screen just as the numbered cases do.
            default:
                activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE).edit().putString("handsome.language", "hi").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
        }
    }


}
