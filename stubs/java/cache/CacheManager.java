// Stand-in for Play Core's split-install manager component (outside code not served here): bound to the context it is made with.
package cache;

import android.content.Context;

public final class CacheManager {
    public final Context context;

    public CacheManager(int kind, Context context) {
        this.context = context;
    }
}
