/*
 * Builds the surah list from parallel arrays, all indexed by surah number minus one: the names, a
 * Makki or Madani label with its icon, and the ruku count. Every row starts as Makki, and the
 * madani list then overwrites its own entries. A row click is handled by
 * QuranListItemClickListener type 2. The back button and the five shortcut buttons each get a
 * SurahActionListener, whose type number selects the action.
 */
package com.app.quranthree.ui.activities.quran;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;

import adapters.SimpleListAdapter;
import app.quran.click.QuranListItemClickListener;
import app.quran.click.SurahActionListener;

/* The 114 surahs; a row opens the reader at the surah's first page, the buttons at often-read places. */
public final class SurahActivity extends AppCompatActivity {
    public static int initMarker;
    public static int stateFlags;

    /**
     * Public and 1-based by position, so names[n - 1] is surah n; JuzzActivity and SajdahsActivity
     * also read it for their labels, which means reordering or shortening it changes their rows
     * too.
     */
    public static final String[] names = {
            "Al-Fatiha", "Al-Baqarah", "Aal-E-Imran", "An-Nisa", "Al-Ma'idah", "Al-An'am", "Al-A'raf", "Al-Anfal",
            "At-Tawbah", "Yunus", "Hud", "Yusuf", "Ar-Ra'd", "Ibrahim", "Al-Hijr", "An-Nahl", "Al-Isra", "Al-Kahf",
            "Maryam", "Ta-Ha", "Al-Anbiya", "Al-Hajj", "Al-Mu'minun", "An-Nur", "Al-Furqan", "Ash-Shu'ara", "An-Naml",
            "Al-Qasas", "Al-Ankabut", "Ar-Rum", "Luqman", "As-Sajdah", "Al-Ahzab", "Saba", "Fatir", "Ya-Sin",
            "As-Saffat", "Sad", "Az-Zumar", "Ghafir", "Fussilat", "Ash-Shura", "Az-Zukhruf", "Ad-Dukhan", "Al-Jathiyah",
            "Al-Ahqaf", "Muhammad", "Al-Fath", "Al-Hujurat", "Qaf", "Adh-Dhariyat", "At-Tur", "An-Najm", "Al-Qamar",
            "Ar-Rahman", "Al-Waqi'ah", "Al-Hadid", "Al-Mujadilah", "Al-Hashr", "Al-Mumtahanah", "As-Saff", "Al-Jumu'ah",
            "Al-Munafiqun", "At-Taghabun", "At-Talaq", "At-Tahrim", "Al-Mulk", "Al-Qalam", "Al-Haqqah", "Al-Ma'arij",
            "Nuh", "Al-Jinn", "Al-Muzzammil", "Al-Muddaththir", "Al-Qiyamah", "Al-Insan", "Al-Mursalat", "An-Naba",
            "An-Nazi'at", "Abasa", "At-Takwir", "Al-Infitar", "Al-Mutaffifin", "Al-Inshiqaq", "Al-Buruj", "At-Tariq",
            "Al-A'la", "Al-Ghashiyah", "Al-Fajr", "Al-Balad", "Ash-Shams", "Al-Layl", "Ad-Duha", "Ash-Sharh", "At-Tin",
            "Al-Alaq", "Al-Qadr", "Al-Bayyinah", "Az-Zalzalah", "Al-Adiyat", "Al-Qari'ah", "At-Takathur", "Al-Asr",
            "Al-Humazah", "Al-Fil", "Quraysh", "Al-Ma'un", "Al-Kawthar", "Al-Kafirun", "An-Nasr", "Al-Masad",
            "Al-Ikhlas", "Al-Falaq", "An-Nas"};

    // Ruku count of each surah.
    private static final Integer[] rukus = {
            1, 40, 20, 24, 16, 20, 24, 10, 16, 11, 10, 12, 6, 7, 6, 16, 12, 12, 6, 8, 7, 10, 6, 9, 6, 11, 7, 9, 7, 6,
            4, 3, 9, 6, 5, 5, 5, 5, 8, 9, 6, 5, 7, 3, 4, 4, 4, 4, 2, 3, 3, 2, 3, 3, 3, 3, 4, 3, 3, 2, 2, 2, 2, 2, 2,
            2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

    // Surahs revealed in Madinah; the rest are Makki.
    private static final int[] madani = {2, 3, 4, 5, 8, 9, 13, 22, 24, 33, 47, 48, 49, 55, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 76, 98, 99, 110};

    /**
     * Set to this in onCreate and null before then.
     */
    public SurahActivity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah);
        context = this;
        String[] types = new String[names.length];
        Integer[] icons = new Integer[names.length];
        for (int i = 0; i < names.length; i++) {
            // Defaults are written first, so any surah that is absent from madani stays Makki.
            types[i] = "Makki";
            icons[i] = R.drawable.ic_makki;
        }
        // Entries are 1-based surah numbers, so surah 2 writes index 1; a value outside 1 to 114
        // would throw ArrayIndexOutOfBoundsException.
        for (int surah : madani) {
            types[surah - 1] = "Madani";
            icons[surah - 1] = R.drawable.ic_madani;
        }
        ListView list = findViewById(R.id.quran_list);
        // The rukus array goes in the same adapter slot where JuzzActivity passes start pages and
        // SajdahsActivity passes printed pages, so the meaning of that fourth array differs from
        // screen to screen.
        list.setAdapter(new SimpleListAdapter(this, names, types, icons, rukus));
        list.setOnItemClickListener(new QuranListItemClickListener(this, 2));
        // Types 0 to 5 go in turn to back, btn_mulk, btn_kahf, btn_kursi, btn_yaseen and
        // btn_rahman; what each type does is decided inside SurahActionListener.
        findViewById(R.id.back).setOnClickListener(new SurahActionListener(this, 0));
        findViewById(R.id.btn_mulk).setOnClickListener(new SurahActionListener(this, 1));
        findViewById(R.id.btn_kahf).setOnClickListener(new SurahActionListener(this, 2));
        findViewById(R.id.btn_kursi).setOnClickListener(new SurahActionListener(this, 3));
        findViewById(R.id.btn_yaseen).setOnClickListener(new SurahActionListener(this, 4));
        findViewById(R.id.btn_rahman).setOnClickListener(new SurahActionListener(this, 5));
    }
}
