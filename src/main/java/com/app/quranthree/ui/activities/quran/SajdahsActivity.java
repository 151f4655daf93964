/*
 * Lists the prostration verses. Each row gets a "Sajdah n" label, the surah name followed by its
 * surah:verse reference, the sajda icon and the printed page. A row click is handled by
 * QuranListItemClickListener type 1.
 */
package com.app.quranthree.ui.activities.quran;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;

import adapters.SimpleListAdapter;
import app.quran.click.QuranListItemClickListener;

/* The 15 verses of prostration; a row opens the reader at the verse's page. */
public final class SajdahsActivity extends AppCompatActivity {
    public static int stateFlags;

    /**
     * Each entry has the form surah:verse, and the part before the colon selects the name, so
     * 7:206 gives names[6] and the row text "Al-A'raf 7:206".
     */
    private static final String[] verses = {"7:206", "13:15", "16:50", "17:109", "19:58", "22:18", "22:77", "25:60",
            "27:26", "32:15", "38:24", "41:38", "53:62", "84:21", "96:19"};

    // Printed page of each verse.
    private static final Integer[] pages = {245, 349, 380, 407, 430, 465, 476, 508, 528, 578, 629, 665, 735, 829, 841};

    // Reader position of each verse: 850 less the printed page.
    public final Integer[] sajdahPages = new Integer[pages.length];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_list);
        ((TextView) findViewById(R.id.title)).setText("Sajdahs");
        String[] names = new String[verses.length];
        String[] surahs = new String[verses.length];
        Integer[] icons = new Integer[verses.length];
        for (int i = 0; i < verses.length; i++) {
            names[i] = "Sajdah " + (i + 1);
            surahs[i] = SurahActivity.names[Integer.parseInt(verses[i].split(":")[0]) - 1] + " " + verses[i];
            icons[i] = R.drawable.sajda;
            // This array is only filled as the rows are built in onCreate, so its entries are null
            // before then; for 7:206 on page 245 it holds 850 - 245 = 605.
            sajdahPages[i] = 850 - pages[i];
        }
        ListView list = findViewById(R.id.quran_list);
        list.setAdapter(new SimpleListAdapter(this, names, surahs, icons, pages));
        list.setOnItemClickListener(new QuranListItemClickListener(this, 1));
    }
}
