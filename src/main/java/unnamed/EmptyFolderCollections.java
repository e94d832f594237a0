/*
 * One shared FolderCollection, created empty with capacity 0, for all callers.
 */
package unnamed;

public final class EmptyFolderCollections {
    public static final FolderCollection INSTANCE = new FolderCollection(0);

    private EmptyFolderCollections() {
    }
}
