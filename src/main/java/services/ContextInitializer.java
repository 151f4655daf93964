package services;

import android.content.Context;

/** Keeps the application context for the helpers that have none of their own (search history). */
public final class ContextInitializer {
    public static final ContextInitializer INSTANCE = new ContextInitializer();
    /**
     * Null until initialize runs. Readers must not run before the Application starts.
     */
    public Context context;

    public final void initialize(Context context) {
        this.context = context;
    }
}
