/*
 * Carries the fields of one chat folder exactly as handed in; the constructor only stores them and
 * adds no checks or defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * One chat folder as the server sends it, inside the folder list and on its own.
 */
public class Folder {
    public final String id;
    public final String title;
    public final String emoji;
    public final Set include;
    public final Set favorites;
    /**
     * These are raw EnumSet and EnumMap types, so the compiler does not check their element and
     * key types, and a wrong entry fails only later, when it is read with a cast.
     */
    public final EnumSet filters;
    public final boolean hideEmpty;
    public final List elements;
    public final long creatorId;
    public final EnumMap filterSubjects;
    public final ArrayList widgets;
    public final EnumSet options;

    /**
     * Every collection is stored by reference, so later changes by the caller show through in the
     * folder, even though the fields themselves are final.
     */
    public Folder(String id, String title, String emoji, Set include, Set favorites, EnumSet filters,
            boolean hideEmpty, List elements, long creatorId, EnumMap filterSubjects, ArrayList widgets,
            EnumSet options) {
        this.id = id;
        this.title = title;
        this.emoji = emoji;
        this.include = include;
        this.favorites = favorites;
        this.filters = filters;
        this.hideEmpty = hideEmpty;
        this.elements = elements;
        this.creatorId = creatorId;
        this.filterSubjects = filterSubjects;
        this.widgets = widgets;
        this.options = options;
    }
}
