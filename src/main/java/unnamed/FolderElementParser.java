/*
 * Turns one payload entry into a FolderElement built from a long.
 */
package unnamed;

public final class FolderElementParser {

    private FolderElementParser() {
    }

    /**
     * A nil entry gives null.
     */
    public static FolderElement parse(PayloadReader reader) {
        if (reader.peek() == PayloadToken.NIL) {
            // Consumes the nil token so the next read starts after it.
            reader.skip();
            return null;
        }
        return new FolderElement(PayloadReads.readLong(reader));
    }
}
