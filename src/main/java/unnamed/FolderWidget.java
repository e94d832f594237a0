package unnamed;

/**
 * A widget shown with a folder, named by its type.
 */
public final class FolderWidget {
    public final String type;

    public FolderWidget(String type) {
        this.type = type;
    }
}
