package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PayloadCatching {
    public static final CopyOnWriteArraySet<PayloadErrorListener> listeners = new CopyOnWriteArraySet<>();

    private PayloadCatching() {
    }

    /**
     * Reads an array, each entry through entryReader; null entries are dropped. An empty array
     * gives empty. A failure is not caught here, it goes to the caller.
     */
    public static List readList(PayloadReader reader, List empty, PayloadValueReader entryReader) {
        int size = PayloadReads.readArraySize(reader);
        if (size == 0) {
            return empty;
        }
        ArrayList list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Object entry = entryReader.readPayloadValue(reader);
            if (entry != null) {
                list.add(entry);
            }
        }
        return list;
    }
}
