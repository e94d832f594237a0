package unnamed;

import java.util.LinkedHashSet;

/**
 * Strings in the order first added, each once.
 */
public class StringSet extends LinkedHashSet<String> {
    public StringSet(int capacity) {
        super(capacity);
    }
}
