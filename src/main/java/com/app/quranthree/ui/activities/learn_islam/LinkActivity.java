/*
 * Shows a fixed link page drawn edge to edge, with window insets on the view with id main handled
 * by FeatureCallback in mode 1.
 */
package com.app.quranthree.ui.activities.learn_islam;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.app.quranthree.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import listeners.FeatureCallback;

public final class LinkActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_link);

        // activity_link must contain a view with id main. Only the mode, 1 here and 0 in
        // InfoActivity, differs between the two callbacks.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new FeatureCallback(1));

    }
}
