package helpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.ActivityLauncher;

import com.app.quranthree.ui.activities.quran.QuranPagesActivity;
import com.app.quranthree.ui.activities.quran.SurahActivity;

import java.util.ArrayList;
import java.util.Locale;

import prefs.PreferenceUtils;
import services.ContextInitializer;

/**
 * The searches made from Home, newest first, kept in the preferences for the suggestions; and the
 * text search over the surah names that opens the reader at the surah found.
 */
public final class SearchHistory {
    public static final SearchHistory INSTANCE = new SearchHistory();
    static final String KEY = "handsome.search_history";

    public final String[] getHistory() {
        Context context = ContextInitializer.INSTANCE.context;
        String saved = context == null ? "" : PreferenceUtils.prefs(context).getString(KEY, "");
        // Entries are separated by newlines, so a search text that holds a newline comes back as
        // several entries. With no context the history is empty.
        return saved.isEmpty() ? new String[0] : saved.split("\n");
    }

    // Letters and digits only, lower case: "al baqarah" and "Al-Baqarah" compare equal.
    static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    // 1-based surah number whose name equals the text, else the first that contains it; 0 if none.
    public static int findSurah(String text) {
        String query = normalize(text);
        if (query.isEmpty()) {
            return 0;
        }
        int found = 0;
        // Walking from last to first makes the lowest-numbered containing name win: if names 2 and
        // 5 both contain the query, 2 is returned. An exact match returns at once.
        for (int i = SurahActivity.names.length - 1; i >= 0; i--) {
            String name = normalize(SurahActivity.names[i]);
            if (name.equals(query)) {
                return i + 1;
            }
            if (name.contains(query)) {
                found = i + 1;
            }
        }
        return found;
    }

    public final void search(AppCompatActivity activity, String text) {
        // The new text goes first and an older copy of it is dropped, so entries stay unique; no
        // limit is put on the length.
        ArrayList<String> history = new ArrayList<>();
        history.add(text);
        for (String old : getHistory()) {
            if (!old.equals(text)) {
                history.add(old);
            }
        }
        // Saved before the lookup, so searches that find no surah are kept too.
        PreferenceUtils.putString(activity, KEY, TextUtils.join("\n", history));
        int surah = findSurah(text);
        if (surah == 0) {
            Toast.makeText(activity, "No surah found for \"" + text + "\"", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(activity, QuranPagesActivity.class);
        intent.putExtra("gopage", String.valueOf(surah));
        intent.putExtra("calling-activity", 1002);
        ActivityLauncher.showAd(activity, intent, "activity", false);
    }
}
