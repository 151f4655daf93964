// Stand-in for Play Core's listener registry (outside code not served here): listeners by channel name.
package deferred;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChannelHub {
    public final Map<String, List<Object>> channels = new HashMap<>();

    public void register(String channel, Object listener) {
        channels.computeIfAbsent(channel, name -> new ArrayList<>()).add(listener);
    }
}
