package unnamed;

import java.util.List;

/**
 * The folders as the folder list sends them.
 */
public final class FolderListPayload extends ServerPayload {
    public FolderListPayload(long folderSync, FolderCollection folders, List foldersOrder,
            StringSet allFilterExcludeFolders) {
        super(folderSync, folders, foldersOrder, allFilterExcludeFolders);
    }
}
