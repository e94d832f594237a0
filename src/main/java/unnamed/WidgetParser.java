/*
 * Builds a FolderWidget from the one string PayloadReads.readString takes from the reader.
 */
package unnamed;

public final class WidgetParser {

    private WidgetParser() {
    }

    /**
     * A nil entry gives null.
     */
    public static FolderWidget parse(PayloadReader reader) {
        String type = PayloadReads.readString(reader);
        return type == null ? null : new FolderWidget(type);
    }
}
