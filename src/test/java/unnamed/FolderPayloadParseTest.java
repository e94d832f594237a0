/*
 * Feeds single folder maps, built with the MessagePack helpers from ServerPayloadParserTest,
 * through CommonUtilsKt.parseServerPayload and checks the FolderPayload that comes back. It covers
 * decoding of every field, the null result when id or title is missing or has the wrong type, and
 * how nulls, unknown enum values, unknown keys and repeated keys are handled.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ServerPayloadParserTest.*;

import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderPayloadParseTest {
    /**
     * Packs the map to bytes and parses it from a fresh reader on each call.
     */
    static FolderPayload parse(M folder) throws IOException {
        return CommonUtilsKt.parseServerPayload(r(folder));
    }

    @Test
    public void oneFolder() throws IOException {
        // The nulls in elements and widgets are dropped, leaving two and one entries, option 1
        // maps to SYSTEM, and the unknown key other with its nested map is skipped without
        // disturbing the fields around it.
        FolderPayload f = parse(m("id", "f", "title", "Work", "emoji", "E", "include", a(1, 2), "favorites", a(3),
                "filters", a("CHANNELS"), "options", a(1), "elements", a(10, null, 11), "widgets", a("w", null),
                "filterSubjects", m("BOTS", a(5)), "creatorId", 9, "hideEmpty", true, "other", m("z", a(1))));
        assertEquals("f", f.id);
        assertEquals("Work", f.title);
        assertEquals("E", f.emoji);
        assertEquals(Set.of(1L, 2L), f.include);
        assertEquals(Set.of(3L), f.favorites);
        assertEquals(EnumSet.of(FolderFilter.CHANNELS), f.filters);
        assertEquals(EnumSet.of(FolderOption.SYSTEM), f.options);
        assertEquals(2, f.elements.size());
        assertEquals(11, ((FolderElement) f.elements.get(1)).id);
        assertEquals("w", ((FolderWidget) f.widgets.get(0)).type);
        assertEquals(1, f.widgets.size());
        assertEquals(Set.of(5L), f.filterSubjects.get(FolderFilter.BOTS));
        assertEquals(9, f.creatorId);
        assertTrue(f.hideEmpty);
    }

    @Test
    public void nullUnlessIdAndTitle() throws IOException {
        assertNull(parse(m("id", "f", "emoji", "E")));
        assertNull(parse(m("title", "t")));
        // A title of the wrong type is reported once to the listener yet still yields null; the
        // listener is removed in finally because the listener list is static.
        List<Throwable> told = new ArrayList<>();
        PayloadErrorListener listener = told::add;
        PayloadCatching.listeners.add(listener);
        try {
            assertNull(parse(m("id", "f", "title", 5)));
        } finally {
            PayloadCatching.listeners.remove(listener);
        }
        assertEquals(1, told.size());
    }

    @Test
    public void unknownsDroppedAndRepeatedKeys() throws IOException {
        // A repeated id keeps the last value, b, while repeated include arrays merge into {1, 2};
        // filter NOPE, option 99 and subject key NOPE are dropped, and option 2 maps to
        // NOT_EDITABLE.
        FolderPayload f = parse(m("id", "a", "title", "t", "id", "b", "include", a(1), "include", a(2),
                "filters", a("NOPE", "BOTS"), "options", a(99, 2), "filterSubjects", m("NOPE", a(1), "GROUPS", a(2)),
                "hideEmpty", true));
        assertEquals("b", f.id);
        assertEquals(Set.of(1L, 2L), f.include);
        assertEquals(EnumSet.of(FolderFilter.BOTS), f.filters);
        assertEquals(EnumSet.of(FolderOption.NOT_EDITABLE), f.options);
        assertEquals(Set.of(FolderFilter.GROUPS), f.filterSubjects.keySet());
        assertTrue(f.hideEmpty);
    }
}
