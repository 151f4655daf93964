/*
 * Starts HomeActivity and calls finish() straight away, so this screen leaves the back stack and
 * pressing back from Home does not return to it.
 */
package com.app.quranthree.ui.activities.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranthree.ui.activities.home.HomeActivity;

/** The launcher: opens Home and closes. */
public final class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
