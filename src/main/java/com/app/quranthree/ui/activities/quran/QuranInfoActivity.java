/*
 * Shows the shared plain layout with the Quran-info title string and wires its back button to
 * CloseOrRefreshClickListener type 6, the same way the other plain screens do.
 */
package com.app.quranthree.ui.activities.quran;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

/** Quran information: a plain screen with its title and a way back. */
public final class QuranInfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_quran_info);
        findViewById(R.id.action_back).setOnClickListener(new CloseOrRefreshClickListener(6, this));
    }
}
