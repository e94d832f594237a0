package unnamed;

import android.util.Log;

/** Code shared by several callers, kept in one place. */
public final class SharedOutlines {

    private SharedOutlines() {
    }

    /**
     * The slot of a message type code in AttachTypeMappings: the code itself, or slot 0 (no
     * mapping) for a code outside the table.
     */
    public static int ordinal(int messageType) {
        boolean inTable = messageType >= 0 && messageType < AttachTypeMappings.caseByMessageType.length;
        return inTable ? messageType : 0;
    }

    /** A builder that holds a, b and c, for the caller to append more. */
    public static StringBuilder concat(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** Logs msg followed by value as a warning under tag; capacity sizes the text's builder. */
    public static void logWithValue(int capacity, String msg, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(msg).append(value).toString());
    }
}
