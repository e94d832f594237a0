package unnamed;

import java.util.List;

/**
 * The folders as a sync sends them.
 */
public final class FolderSyncPayload extends ServerPayload {
    public FolderSyncPayload(long folderSync, FolderCollection folders, List foldersOrder,
            StringSet allFilterExcludeFolders) {
        super(folderSync, folders, foldersOrder, allFilterExcludeFolders);
    }
}
