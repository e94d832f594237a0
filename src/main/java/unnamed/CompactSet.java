package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A small set kept in one array, searched in order. Made with its first element, or null for an
 * empty set.
 */
public final class CompactSet extends AbstractSet<Object> {
    private Object[] elements = new Object[4];
    private int size;

    public CompactSet(Object first) {
        if (first != null) {
            add(first);
        }
    }

    @Override
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
