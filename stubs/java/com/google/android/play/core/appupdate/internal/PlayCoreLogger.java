// Stand-in for Play Core's internal logger (outside code not served here): formats and logs under the "PlayCore" tag.
package com.google.android.play.core.appupdate.internal;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {

    public final Object y;

    public PlayCoreLogger(String prefix) {
        this.y = prefix;
    }

    public static String x(String prefix, String format, Object... args) {
        return prefix + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }

    public void w(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", x((String) y, format, args));
        }
    }
}
