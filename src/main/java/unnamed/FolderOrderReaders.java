package unnamed;

/**
 * Readers for the entries of foldersOrder. An entry is a folder id, as in Folder.id.
 */
public final class FolderOrderReaders {
    public static final PayloadValueReader syncOrderReader = PayloadReads::readString;
    /** The list payload orders its folders by the same ids. */
    public static final PayloadValueReader listOrderReader = syncOrderReader;

    private FolderOrderReaders() {
    }
}
