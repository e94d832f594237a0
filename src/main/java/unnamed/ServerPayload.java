package unnamed;

import java.util.List;

/**
 * The folders the server sends, with their order and the folders left out of the "all" filter.
 */
public abstract class ServerPayload {
    public final long folderSync;
    public final FolderCollection folders;
    public final List foldersOrder;
    public final StringSet allFilterExcludeFolders;

    protected ServerPayload(long folderSync, FolderCollection folders, List foldersOrder,
            StringSet allFilterExcludeFolders) {
        this.folderSync = folderSync;
        this.folders = folders;
        this.foldersOrder = foldersOrder;
        this.allFilterExcludeFolders = allFilterExcludeFolders;
    }
}
