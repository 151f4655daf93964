// Stand-in for Firebase measurement's log writer (outside code not served here): writes a message and its arguments at one priority.
package core;

import android.util.Log;

import java.util.Arrays;

public class LogWriter {
    public final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void logOne(Object arg, String message) {
        write(message, arg);
    }

    public void logTwo(Object first, Object second, String message) {
        write(message, first, second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    private void write(String message, Object... args) {
        Log.println(priority, "FA", args.length == 0 ? message : message + " " + Arrays.toString(args));
    }

    /** One writer per level; the first/last variants mark the start and end of a group. */
    public static class Levels {
        public LogWriter error = new LogWriter(Log.ERROR);
        public LogWriter warning = new LogWriter(Log.WARN);
        public LogWriter warningFirst = new LogWriter(Log.WARN);
        public LogWriter warningLast = new LogWriter(Log.WARN);
        public LogWriter info = new LogWriter(Log.INFO);
        public LogWriter infoFirst = new LogWriter(Log.INFO);
        public LogWriter infoLast = new LogWriter(Log.INFO);
        public LogWriter debug = new LogWriter(Log.DEBUG);
        public LogWriter verbose = new LogWriter(Log.VERBOSE);
    }
}
