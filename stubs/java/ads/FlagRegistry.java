// Stand-in for the ads SDK's flag registry (outside code not served here): flag values by key, seeded with the defaults of FlagTable's flags.
package ads;

import com.google.android.gms.internal.ads.FlagTable;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> values = new HashMap<>();

    private FlagRegistry() {
        values.put(FlagTable.WEBVIEW_INIT_RETRY_ENABLED, Boolean.TRUE);
        values.put(FlagTable.WEBVIEW_INIT_MAX_RETRIES, 3);
    }
}
