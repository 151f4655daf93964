// Stand-in for AndroidX AppCompat's AppCompatDelegate (outside code not served here): the default night mode and
// the set of live activity delegates, held as weak references.
package androidx.appcompat.app;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.collection.ArraySet;

public abstract class AppCompatDelegate {

    /**
     * Setting this recreates no live activity, unlike AppCompat's setDefaultNightMode.
     */
    public static int sDefaultNightMode = -100;
    public static final Object sActivityDelegatesLock = new Object();
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();

    public static void addActiveDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            removeActivityDelegate(delegate);
            sActivityDelegates.add(new WeakReference<>(delegate));
        }
    }

    public static void removeActivityDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            Iterator<WeakReference<AppCompatDelegate>> iterator = sActivityDelegates.iterator();
            while (iterator.hasNext()) {
                AppCompatDelegate held = iterator.next().get();
                if (held == delegate || held == null) {
                    iterator.remove();
                }
            }
        }
    }
}
