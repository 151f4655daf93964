package startup;

import android.content.Context;

import services.ContextInitializer;

/** Run once by the Application: hands the application context to the helpers that keep it. */
public final class AppInitializer {

    public static void init(Context context) {
        // The application context outlives every activity, so no screen is kept alive by this
        // reference.
        ContextInitializer.INSTANCE.initialize(context.getApplicationContext());
    }
}
