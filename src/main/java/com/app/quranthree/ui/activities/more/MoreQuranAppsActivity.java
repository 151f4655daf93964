package com.app.quranthree.ui.activities.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

/** More Quran apps: a plain screen with its title and a way back. */
public final class MoreQuranAppsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity_plain is shared with the other plain screens; only the title text differs.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_more_apps);
        // The same back listener, type 6, as the other plain screens use.
        findViewById(R.id.action_back).setOnClickListener(new CloseOrRefreshClickListener(6, this));
    }
}
