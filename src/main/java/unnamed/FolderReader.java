package unnamed;

public final class FolderReader {

    private FolderReader() {
    }

    /**
     * Reads one folder of the folder list; it has the shape of a single folder payload.
     */
    public static Folder read(PayloadReader reader) {
        return CommonUtilsKt.parseServerPayload(reader);
    }
}
