package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * A folder option; the server sends its code.
 */
public enum FolderOption {
    SYSTEM(1), NOT_EDITABLE(2), NOT_REMOVABLE(3);

    public static final Set<FolderOption> VALUES = Collections.unmodifiableSet(EnumSet.allOf(FolderOption.class));

    public final int code;

    FolderOption(int code) {
        this.code = code;
    }
}
