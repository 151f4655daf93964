package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.ActivityLauncher;

import com.app.quranthree.ui.activities.quran.QuranPagesActivity;

import java.util.ArrayList;
import java.util.Locale;

import services.ContextInitializer;

/**
 * The searches made from Home, newest first, kept in the preferences for the suggestions; and the
 * text search over the surah names that opens the reader at the surah found.
 */
public final class SearchHistory {
    public static final SearchHistory INSTANCE = new SearchHistory();
    static final String KEY = "handsome.search_history";
    public static final String[] SURAH_NAMES = {
            "Al-Fatihah", "Al-Baqarah", "Al-Imran", "An-Nisa", "Al-Ma'idah", "Al-An'am", "Al-A'raf", "Al-Anfal",
            "At-Tawbah", "Yunus", "Hud", "Yusuf", "Ar-Ra'd", "Ibrahim", "Al-Hijr", "An-Nahl", "Al-Isra", "Al-Kahf",
            "Maryam", "Ta-Ha", "Al-Anbiya", "Al-Hajj", "Al-Mu'minun", "An-Nur", "Al-Furqan", "Ash-Shu'ara",
            "An-Naml", "Al-Qasas", "Al-Ankabut", "Ar-Rum", "Luqman", "As-Sajdah", "Al-Ahzab", "Saba", "Fatir",
            "Ya-Sin", "As-Saffat", "Sad", "Az-Zumar", "Ghafir", "Fussilat", "Ash-Shura", "Az-Zukhruf", "Ad-Dukhan",
            "Al-Jathiyah", "Al-Ahqaf", "Muhammad", "Al-Fath", "Al-Hujurat", "Qaf", "Adh-Dhariyat", "At-Tur",
            "An-Najm", "Al-Qamar", "Ar-Rahman", "Al-Waqi'ah", "Al-Hadid", "Al-Mujadilah", "Al-Hashr",
            "Al-Mumtahanah", "As-Saff", "Al-Jumu'ah", "Al-Munafiqun", "At-Taghabun", "At-Talaq", "At-Tahrim",
            "Al-Mulk", "Al-Qalam", "Al-Haqqah", "Al-Ma'arij", "Nuh", "Al-Jinn", "Al-Muzzammil", "Al-Muddaththir",
            "Al-Qiyamah", "Al-Insan", "Al-Mursalat", "An-Naba", "An-Nazi'at", "Abasa", "At-Takwir", "Al-Infitar",
            "Al-Mutaffifin", "Al-Inshiqaq", "Al-Buruj", "At-Tariq", "Al-A'la", "Al-Ghashiyah", "Al-Fajr",
            "Al-Balad", "Ash-Shams", "Al-Layl", "Ad-Duha", "Ash-Sharh", "At-Tin", "Al-Alaq", "Al-Qadr",
            "Al-Bayyinah", "Az-Zalzalah", "Al-Adiyat", "Al-Qari'ah", "At-Takathur", "Al-Asr", "Al-Humazah",
            "Al-Fil", "Quraysh", "Al-Ma'un", "Al-Kawthar", "Al-Kafirun", "An-Nasr", "Al-Masad", "Al-Ikhlas",
            "Al-Falaq", "An-Nas"};

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Quran_Thirteen_Handsome_Pref", Context.MODE_PRIVATE);
    }

    public final String[] getHistory() {
        Context context = ContextInitializer.INSTANCE.context;
        String saved = context == null ? "" : prefs(context).getString(KEY, "");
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
        for (int i = SURAH_NAMES.length - 1; i >= 0; i--) {
            String name = normalize(SURAH_NAMES[i]);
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
        ArrayList<String> history = new ArrayList<>();
        history.add(text);
        for (String old : getHistory()) {
            if (!old.equals(text)) {
                history.add(old);
            }
        }
        prefs(activity).edit().putString(KEY, TextUtils.join("\n", history)).apply();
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
