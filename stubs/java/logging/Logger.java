// Stand-in for the ads SDK's logger (outside code not served here): writes to the "Ads" log tag.
package logging;

import android.util.Log;

public final class Logger {

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void log(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
