package unnamed;

public final class FolderOptionCodes {

    private FolderOptionCodes() {
    }

    /**
     * The option with this code, or null if there is none.
     */
    public static FolderOption fromCode(int code) {
        for (FolderOption option : FolderOption.VALUES) {
            if (option.code == code) {
                return option;
            }
        }
        return null;
    }
}
