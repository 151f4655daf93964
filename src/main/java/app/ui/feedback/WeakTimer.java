package app.ui.feedback;

import java.lang.ref.WeakReference;

import com.google.android.material.snackbar.SnackbarManager;

public final class WeakTimer {
    public final WeakReference target;
    public boolean paused;
    public int id;

    public WeakTimer(int id, SnackbarManager.Callback timeout) {
        // Only a weak reference to the callback is held, so the timer does not keep it alive.
        this.target = new WeakReference(timeout);
        this.id = id;
    }
}
