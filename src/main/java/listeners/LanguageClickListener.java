package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.app.quranthree.ui.activities.learn_islam.Languages;
import com.app.quranthree.ui.activities.learn_islam.NamazActivity;

/**
 * Each instance is bound to one button; the type chosen at construction decides which language
 * code is stored or which screen opens.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final Languages activity;

    public final int type;

    public LanguageClickListener(Languages languages, int i) {
        this.type = i;
        this.activity = languages;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        Languages activity = this.activity;
        // Any type above 9, and any negative value, lands in the default branch and stores "hi",
        // so adding a language needs a new case before the default.
        switch (type) {
            case 0:
                // Mode 0 is the private mode for this preferences file; every branch writes the
                // same file and key, so readers of "handsome.language" see whichever button was
                // pressed last.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                // apply() writes to disk asynchronously, but the in-memory value is updated at
                // once, so the restarted screen already reads the new language.
                sharedPreferences.edit().putString("handsome.language", "in").apply();
                // The activity finishes and then relaunches itself so its layout is rebuilt with
                // the newly stored language.
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 1:
                SharedPreferences sharedPreferences2 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences2.edit().putString("handsome.language", "es").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 2:
                SharedPreferences sharedPreferences3 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences3.edit().putString("handsome.language", "tr").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 3:
                // This is the only branch that leaves the language unchanged; it opens the next
                // screen and then closes this one, so back navigation does not return here.
                activity.startActivity(new Intent(activity, NamazActivity.class));
                activity.finish();
                break;
            case 4:
                SharedPreferences sharedPreferences4 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences4.edit().putString("handsome.language", "en").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 5:
                SharedPreferences sharedPreferences5 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences5.edit().putString("handsome.language", "de").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 6:
                SharedPreferences sharedPreferences6 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences6.edit().putString("handsome.language", "ar").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 7:
                SharedPreferences sharedPreferences7 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences7.edit().putString("handsome.language", "fr").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 8:
                SharedPreferences sharedPreferences8 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences8.edit().putString("handsome.language", "ru").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            case 9:
                SharedPreferences sharedPreferences9 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences9.edit().putString("handsome.language", "fa").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
            default:
                SharedPreferences sharedPreferences10 = activity.getSharedPreferences("Quran_Thirteen_Handsome_Pref", 0);
                sharedPreferences10.edit().putString("handsome.language", "hi").apply();
                activity.finish();
                activity.startActivity(new Intent(activity, Languages.class));
                break;
        }
    }


}
