/*
 * Exposes the library's shared immutable empty list as a raw List.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItemList {
    public static final List INSTANCE = Collections.EMPTY_LIST;

    private EmptyItemList() {
    }
}
