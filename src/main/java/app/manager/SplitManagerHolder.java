/*
 * Lazily builds one CacheManager shared by all callers of getManager and returns that same
 * instance on later calls; both creation and the read happen under a lock on the singleton, so
 * concurrent first calls still end up with a single manager.
 */
package app.manager;

import cache.CacheManager;

import android.content.Context;

public final class SplitManagerHolder {
    public static final SplitManagerHolder instance = new SplitManagerHolder();
    public CacheManager manager = null;

    public static CacheManager getManager(Context context) {
        CacheManager cacheManager;
        synchronized (instance) {
            if (instance.manager == null) {
                instance.manager = new CacheManager(25, context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            cacheManager = instance.manager;
        }
        return cacheManager;
    }
}
