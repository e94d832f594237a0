package unnamed;

/**
 * One entry of a folder's element list: the id of a chat.
 */
public final class FolderElement {
    public final long id;

    public FolderElement(long id) {
        this.id = id;
    }
}
