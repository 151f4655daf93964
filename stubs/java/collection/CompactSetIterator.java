// Stand-in for AndroidX Collection's ArraySet iterator (outside code not served here).
package collection;

import java.util.Iterator;

public final class CompactSetIterator implements Iterator<Object> {

    private final Iterator<Object> iterator;

    public CompactSetIterator(CompactSet set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
