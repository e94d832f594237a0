package unnamed;

public final class FilterValueParser {

    private FilterValueParser() {
    }

    /**
     * Reads the subjects of one filter: the array of chat ids that the filter names.
     */
    public static Object read(FolderFilter filter, PayloadReader reader) {
        CompactSet ids = new CompactSet(null);
        int size = PayloadReads.readArraySize(reader);
        for (int i = 0; i < size; i++) {
            ids.add(PayloadReads.readId(reader));
        }
        return ids;
    }
}
