package com.app.quranthree.ui.activities.purchase;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.R;
import listeners.CloseOrRefreshClickListener;

/** The purchase screen: it sells nothing, so premium stays unpaid; its title and a way back. */
public final class PurchaseActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The shared plain layout; only the title differs from the other plain screens.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_purchase);
        // The same back listener, type 6, as the other plain screens use.
        findViewById(R.id.action_back).setOnClickListener(new CloseOrRefreshClickListener(6, this));
    }
}
