/*
 * A Folder subtype with no state of its own; its constructor forwards every argument unchanged to
 * Folder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A folder read by CommonUtilsKt.parseServerPayload; the folder list holds the same thing.
 */
public final class FolderPayload extends Folder {
    public FolderPayload(String id, String title, String emoji, Set include, Set favorites, EnumSet filters,
            boolean hideEmpty, List elements, long creatorId, EnumMap filterSubjects, ArrayList widgets,
            EnumSet options) {
        // Arguments must stay in Folder's order, because swapping two of the same type, such as
        // title and emoji, would still compile.
        super(id, title, emoji, include, favorites, filters, hideEmpty, elements, creatorId, filterSubjects,
                widgets, options);
    }
}
