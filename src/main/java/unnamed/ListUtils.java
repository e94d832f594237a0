package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * A new list with the items in their order.
     */
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
