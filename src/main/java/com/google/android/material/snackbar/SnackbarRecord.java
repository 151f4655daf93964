package com.google.android.material.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    /**
     * get() returns null once the callback is collected, so every reader must check for null.
     */
    public final WeakReference callback;
    public boolean paused;
    /**
     * Not final, so a record's duration can change after it is made.
     */
    public int duration;

    public SnackbarRecord(int duration, SnackbarManager.Callback callback) {
        // Only a weak reference to the callback is held, so the record does not keep it alive.
        this.callback = new WeakReference(callback);
        this.duration = duration;
    }
}
