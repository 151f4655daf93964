/*
 * Builds three parallel arrays for the juz list: the opening words, a "Juzz n" label, and the
 * range from the first to the last surah of each juz. These are shown with their start pages
 * through a SimpleListAdapter, and a row click is handled by QuranListItemClickListener type 0.
 */
package com.app.quranthree.ui.activities.quran;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;

import adapters.SimpleListAdapter;
import app.quran.click.QuranListItemClickListener;

/* The 30 juz by their opening words; a row opens the reader at the juz's first page. */
public final class JuzzActivity extends AppCompatActivity {
    public static int stateFlags;

    /**
     * Index i holds juz i+1, and names.length (30) sets how many rows are built, so surahSpans
     * needs two entries per name and startPages needs one.
     */
    private static final String[] names = {
            "الم", "سَيَقُولُ", "تِلْكَ الرُّسُل", "لَنْ تَنَالُوا", "وَالْمُحْصَنَات", "لَا يُحِبُّ اللَّه",
            "وَإِذَا سَمِعُوا", "وَلَوْ أَنَّنَا", "قَالَ الْمَلَأُ", "وَاعْلَمُوا", "يَعْتَذِرُون", "وَمَا مِنْ دَابَّة",
            "وَمَا أُبَرِّئُ", "رُبَمَا", "سُبْحَانَ الَّذِي", "قَالَ أَلَمْ", "اقْتَرَب", "قَدْ أَفْلَح", "وَقَالَ الَّذِين",
            "أَمَّنْ خَلَق", "اتْلُ مَا أُوحِيَ", "وَمَنْ يَقْنُت", "وَمَا لِي", "فَمَنْ أَظْلَم", "إِلَيْهِ يُرَد", "حم",
            "قَالَ فَمَا خَطْبُكُمْ", "قَدْ سَمِعَ اللَّه", "تَبَارَكَ الَّذِي", "عَمَّ يَتَسَاءَلُونَ"};

    // First and last surah of each juz.
    private static final int[] surahSpans = {1, 2, 2, 2, 2, 3, 3, 4, 4, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 11, 11, 12, 12, 14,
            15, 16, 17, 18, 18, 20, 21, 22, 23, 25, 25, 27, 27, 29, 29, 33, 33, 36, 36, 39, 39, 41, 41, 45, 46, 51, 51, 57,
            58, 66, 67, 77, 78, 114};

    // Printed page each juz starts on.
    private static final Integer[] startPages = {2, 29, 57, 85, 113, 141, 169, 197, 225, 253, 281, 309, 337, 365, 393,
            421, 449, 477, 505, 533, 559, 587, 613, 641, 667, 697, 727, 757, 787, 819};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_list);
        ((TextView) findViewById(R.id.title)).setText("Juzz");
        String[] types = new String[names.length];
        String[] surahs = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = "Juzz " + (i + 1);
            // Spans come in pairs, entries 2i and 2i+1 for juz i. For juz 1 these are 1 and 2,
            // giving "Al-Fatiha - Al-Baqarah"; for juz 2 both are 2, giving just "Al-Baqarah".
            // Surah numbers are 1-based, hence the minus one when indexing SurahActivity.names.
            int first = surahSpans[2 * i];
            int last = surahSpans[2 * i + 1];
            surahs[i] = first == last ? SurahActivity.names[first - 1] : SurahActivity.names[first - 1] + " - " + SurahActivity.names[last - 1];
        }
        ListView list = findViewById(R.id.quran_list);
        list.setAdapter(new SimpleListAdapter(this, names, types, surahs, startPages));
        list.setOnItemClickListener(new QuranListItemClickListener(this, 0));
    }
}
