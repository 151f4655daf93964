// Stand-in for AndroidX Collection's ArraySet (outside code not served here).
package collection;

import java.util.LinkedHashSet;

public final class CompactSet extends LinkedHashSet<Object> {
}
