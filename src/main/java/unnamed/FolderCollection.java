package unnamed;

import java.util.ArrayList;

/**
 * Folders in the order the server sent them.
 */
public class FolderCollection extends ArrayList<Folder> {
    public FolderCollection(int capacity) {
        super(capacity);
    }
}
