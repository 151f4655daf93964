package com.app.quranthree.ui.activities.more.qibla;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.qibla.QiblaFragment;

/**
 * The qibla compass screen: hosts QiblaFragment and hands it the lifecycle calls a fragment host
 * would (its view on create, resume, pause and activity results).
 */
public final class QiblaCompassActivity extends AppCompatActivity {

    /**
     * One fragment is created with the activity; it is not added through a FragmentManager.
     */
    public final QiblaFragment fragment = new QiblaFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached before its view is built, so it already has its host then.
        fragment.attach(this);
        setContentView(fragment.onCreateView(getLayoutInflater(), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    protected void onPause() {
        // The fragment pauses before super and resumes after it, nesting inside the activity's own
        // calls.
        fragment.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
