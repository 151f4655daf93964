// Stand-in for AndroidX AppCompat's AppCompatDelegate (outside code not served here): the default night mode and
// the set of live activity delegates, held as weak references.
package compat;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import collection.CompactSet;

public abstract class ActivityDelegate {

    public static int defaultNightMode = -100;
    public static final Object delegatesLock = new Object();
    public static final CompactSet activeDelegates = new CompactSet();

    public static void add(ActivityDelegate delegate) {
        synchronized (delegatesLock) {
            remove(delegate);
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    public static void remove(ActivityDelegate delegate) {
        synchronized (delegatesLock) {
            Iterator<Object> iterator = activeDelegates.iterator();
            while (iterator.hasNext()) {
                Object held = ((WeakReference<?>) iterator.next()).get();
                if (held == delegate || held == null) {
                    iterator.remove();
                }
            }
        }
    }
}
