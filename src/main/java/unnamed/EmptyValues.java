/*
 * Another holder of Collections.EMPTY_LIST, the immutable empty list, typed raw.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List LIST = Collections.EMPTY_LIST;

    private EmptyValues() {
    }
}
