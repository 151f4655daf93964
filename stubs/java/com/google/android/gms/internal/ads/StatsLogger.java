// Stand-in for the ads SDK's stats logger (outside code not served here): keeps the events reported to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StatsLogger {
    public final List<Map<String, String>> events = new ArrayList<>();

    public void log(Map<String, String> event) {
        events.add(event);
    }
}
