// Stand-in for the ads SDK's stats reporter (outside code not served here): logs the action with its parameters.
package stats;

import android.util.Pair;

import com.google.android.gms.internal.ads.StatsLogger;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StatsReporter {
    public static void report(StatsLogger logger, String action, Pair[] params) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("action", action);
        for (Pair param : params) {
            event.put((String) param.first, (String) param.second);
        }
        logger.log(event);
    }
}
