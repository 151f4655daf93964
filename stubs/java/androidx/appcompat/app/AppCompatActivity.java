// Stand-in for AndroidX AppCompat's AppCompatActivity (outside code not served here): the one activity base,
// with the back dispatcher, activity results and the night-mode delegate.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this::finishOnBack);
    private AppCompatDelegateImpl delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppCompatDelegateImpl.applyNightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate = new AppCompatDelegateImpl(this);
        AppCompatDelegate.addActiveDelegate(delegate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.removeActivityDelegate(delegate);
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void finishOnBack() {
        super.onBackPressed();
    }

    /**
     * In this stub the contract and callback are dropped and no result is ever delivered, unlike
     * AndroidX, where the activity's result registry passes results to the callback.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }
}
