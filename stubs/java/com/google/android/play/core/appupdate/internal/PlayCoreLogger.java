// Stand-in for Play Core's internal logger (outside code not served here): formats and logs under the "PlayCore" tag.
package com.google.android.play.core.appupdate.internal;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {

    public final String prefix;

    public PlayCoreLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String format, Object... args) {
        return prefix + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }
}
