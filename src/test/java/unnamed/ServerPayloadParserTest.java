/*
 * Tests ServerPayloadParser variants against in-memory payloads. Nested M maps and lists are
 * packed to MessagePack bytes by pack and wrapped in a PayloadReader by r, and
 * FolderPayloadParseTest reuses these helpers. Read errors go to PayloadCatching listeners, and
 * PayloadCatchingMode decides whether they are swallowed or rethrown; both are static, so every
 * test registers a collecting listener first, and afterwards the listener is removed and SWALLOW
 * mode restored. Further tests cover JSON session credentials, trim ratios, track selection
 * settings, quiet closing, subtitle support, icon durations and parser holders.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.media3.common.Format;
import java.io.Closeable;
import java.io.IOException;
import java.io.StringReader;
import java.util.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageTypeException;
import org.robolectric.RobolectricTestRunner;
import ru.ok.android.api.json.JsonParseException;

@RunWith(RobolectricTestRunner.class)
public class ServerPayloadParserTest {
    /**
     * A map literal as alternating keys and values, kept in order so that repeated keys reach the
     * parser.
     */
    static final class M {
        final Object[] kv;
        M(Object[] kv) { this.kv = kv; }
    }

    static M m(Object... kv) { return new M(kv); }

    static List<Object> a(Object... v) { return Arrays.asList(v); }

    /**
     * Writes v recursively: null as nil, M as a map header of kv.length / 2 pairs followed by its
     * keys and values, lists as arrays, then strings, booleans, and any other value as a Number
     * widened to long.
     */
    static void pack(MessageBufferPacker p, Object v) throws IOException {
        if (v == null) p.packNil();
        else if (v instanceof M) {
            p.packMapHeader(((M) v).kv.length / 2);
            for (Object o : ((M) v).kv) pack(p, o);
        } else if (v instanceof List) {
            p.packArrayHeader(((List<?>) v).size());
            for (Object o : (List<?>) v) pack(p, o);
        } else if (v instanceof String) p.packString((String) v);
        else if (v instanceof Boolean) p.packBoolean((Boolean) v);
        else p.packLong(((Number) v).longValue());
    }

    /**
     * Packs one value and returns a reader over those bytes, so each call gives an independent
     * reader positioned at the start.
     */
    static PayloadReader r(Object v) throws IOException {
        MessageBufferPacker p = MessagePack.newDefaultBufferPacker();
        pack(p, v);
        return new PayloadReader(p.toByteArray());
    }

    /**
     * Every Throwable reported by the parser during a test, in order.
     */
    final List<Throwable> told = new ArrayList<>();
    final PayloadErrorListener listener = told::add;

    @Before
    public void listen() { PayloadCatching.listeners.add(listener); }

    @After
    public void restore() {
        PayloadCatching.listeners.remove(listener);
        // Some tests switch to RETHROW; resetting here keeps that static mode from leaking into
        // later tests.
        PayloadCatchingMode.current = PayloadCatchingMode.SWALLOW;
    }

    @Test
    public void folderSyncAndList() throws IOException {
        // One payload serves both variants: skipMe with its nested map must be skipped whole, the
        // folder without a title is dropped, and the null in foldersOrder is removed.
        M payload = m("skipMe", m("x", a(1, "y")), "folderSync", 5,
                "folders", a(m("id", "f1", "title", "A"), m("id", "f2")),
                "foldersOrder", a("f1", null, "f2"), "allFilterExcludeFolders", a("f3"));
        ServerPayload sync = ServerPayloadParser.TYPE_4.parsePayload(r(payload));
        assertTrue(sync instanceof FolderSyncPayload);
        assertEquals(5, sync.folderSync);
        assertEquals(1, sync.folders.size());
        assertEquals("A", sync.folders.get(0).title);
        assertEquals(a("f1", "f2"), sync.foldersOrder);
        assertEquals(Set.of("f3"), sync.allFilterExcludeFolders);
        // TYPE_1 builds a FolderListPayload from the same keys.
        ServerPayload list = ServerPayloadParser.TYPE_1.parsePayload(r(payload));
        assertTrue(list instanceof FolderListPayload);
        assertEquals("f1", list.folders.get(0).id);
        assertEquals(a("f1", "f2"), list.foldersOrder);
    }

    @Test
    public void nullWithoutFolderSyncAndEmptyFallbacks() throws IOException {
        // Without folderSync, TYPE_4 returns null even when a valid folder is present.
        assertNull(ServerPayloadParser.TYPE_4.parsePayload(r(m("folders", a(m("id", "f", "title", "t"))))));
        // A folders value that is not an array falls back to shared empty singletons, checked by
        // identity, and nothing is reported as an error.
        ServerPayload p = ServerPayloadParser.TYPE_2.parsePayload(r(m("folders", "notArray", "folderSync", 3)));
        assertEquals(3, p.folderSync);
        assertSame(EmptyFolderCollections.INSTANCE, p.folders);
        assertSame(EmptyItemList.INSTANCE, p.foldersOrder);
        assertSame(EmptyStringSets.INSTANCE, p.allFilterExcludeFolders);
        assertTrue(told.isEmpty());
    }

    @Test
    public void brokenEntrySwallowedInMode0RethrownInMode1() throws IOException {
        // Holds two faults: a string creatorId and the number 7 inside a string set.
        M payload = m("folders", a(m("id", "f", "title", "t", "creatorId", "bad")),
                "allFilterExcludeFolders", a("a", 7, "b"), "folderSync", 1);
        // In SWALLOW mode the folder survives with creatorId 0, the 7 is dropped, and each fault
        // is reported once, giving two.
        ServerPayload p = ServerPayloadParser.TYPE_4.parsePayload(r(payload));
        assertEquals(0, p.folders.get(0).creatorId);
        assertEquals(Set.of("a", "b"), p.allFilterExcludeFolders);
        assertEquals(2, told.size());
        // In RETHROW mode the same kind of fault escapes as MessageTypeException, and it is still
        // reported to the listener.
        PayloadCatchingMode.current = PayloadCatchingMode.RETHROW;
        told.clear();
        PayloadReader folderOnly = r(m("folders", a(m("creatorId", "bad"))));
        assertThrows(MessageTypeException.class, () -> ServerPayloadParser.TYPE_4.parsePayload(folderOnly));
        assertFalse(told.isEmpty());
    }

    @Test
    public void readPayloadValue() throws IOException {
        // A number reads as a long, while a string reads as 0 and is reported once; in RETHROW
        // mode the string throws and is reported again, which makes two.
        assertEquals(42L, ServerPayloadParser.TYPE_3.readPayloadValue(r(42)));
        assertEquals(0L, ServerPayloadParser.TYPE_3.readPayloadValue(r("x")));
        assertEquals(1, told.size());
        PayloadCatchingMode.current = PayloadCatchingMode.RETHROW;
        assertThrows(MessageTypeException.class, () -> ServerPayloadParser.TYPE_3.readPayloadValue(r("x")));
        assertEquals(2, told.size());
    }

    static Object json(String text) throws Exception {
        // Feeds JSON text through a streaming reader to TYPE_1's credential parser.
        return ServerPayloadParser.TYPE_1.parse(new JsonStreamReader(new StringReader(text)));
    }

    @Test
    public void sessionCredentials() throws Exception {
        // The unrelated key x with its nested array must be skipped before the session keys are
        // read.
        SessionCredentials c = (SessionCredentials) json(
                "{\"x\":[1,{\"y\":2}],\"session_key\":\"k\",\"session_secret_key\":\"s\"}");
        assertEquals("k", c.sessionKey);
        assertEquals("s", c.sessionSecretKey);
    }

    @Test
    public void missingSessionKeysThrow() {
        // sessionKey is checked first, so an empty object names it; only once sessionKey is
        // present is the missing secret key reported.
        assertEquals("No sessionKey", assertThrows(JsonParseException.class, () -> json("{}")).getMessage());
        assertEquals("No sessionSecretKey",
                assertThrows(JsonParseException.class, () -> json("{\"session_key\":\"k\"}")).getMessage());
    }

    @Test
    public void trimRatio() {
        // Expected ratios indexed by ordinal: 0.5 for the first type, 0 for the fifth and seventh,
        // and 1 for the rest.
        double[] want = {0.5, 1, 1, 1, 0, 1, 0};
        for (TrimType t : TrimType.values()) {
            assertEquals(t.name(), want[t.ordinal()], ServerPayloadParser.TYPE_1.trimRatio(t), 0);
        }
    }

    @Test
    public void createTrackSelection() {
        TrackGroupInfo g = new TrackGroupInfo();
        int[] tracks = {2, 0};
        SelectionParams params = new SelectionParams();
        // The group, the track array and the parameters are passed through by identity, with fixed
        // durations of 10000 ms and 25000 ms.
        AdaptiveSelection s = ServerPayloadParser.TYPE_1.create(g, tracks, new BandwidthEstimator(), params);
        assertSame(g, s.trackGroup);
        assertSame(tracks, s.tracks);
        assertSame(params, s.params);
        assertEquals(10000, s.minDurationForQualityIncreaseMs);
        assertEquals(25000L, s.maxDurationForQualityDecreaseMs);
        assertEquals(25000L, s.minDurationToRetainAfterDiscardMs);
    }

    @Test
    public void closeQuietlySwallowsOnlyIOException() {
        boolean[] closed = {false};
        // close must have run and its IOException must be swallowed, while an
        // IllegalStateException thrown from close propagates.
        ServerPayloadParser.TYPE_1.closeQuietly((Closeable) () -> {
            closed[0] = true;
            throw new IOException();
        });
        assertTrue(closed[0]);
        assertThrows(IllegalStateException.class, () -> ServerPayloadParser.TYPE_1.closeQuietly(
                (Closeable) () -> { throw new IllegalStateException(); }));
    }

    @Test
    public void subtitles() {
        Format f = new Format();
        // The format is not supported, its role is 1, and asking for a parser throws
        // IllegalStateException.
        assertFalse(ServerPayloadParser.TYPE_1.supportsFormat(f));
        assertEquals(1, ServerPayloadParser.TYPE_1.getRole(f));
        assertThrows(IllegalStateException.class, () -> ServerPayloadParser.TYPE_1.createSubtitleParser(f));
    }

    @Test
    public void iconDurationNeverNegative() {
        // A positive duration such as 1500 is returned as is, while a negative one such as -5 is
        // clamped to 0.
        assertEquals(1500, ServerPayloadParser.TYPE_1.getDurationMs(new IconOwner(new Icon(new IconContent(1500)))));
        assertEquals(0, ServerPayloadParser.TYPE_1.getDurationMs(new IconOwner(new Icon(new IconContent(-5)))));
    }

    @Test
    public void eachHolderHasItsOwnParsers() {
        // Two holders must not share parser instances; each gets its own primary and secondary
        // parser.
        ParserHolder h1 = new ParserHolder(), h2 = new ParserHolder();
        assertTrue(h1.primary.parser instanceof PrimaryParser);
        assertTrue(h1.secondary.parser instanceof SecondaryParser);
        assertNotSame(h1.primary.parser, h2.primary.parser);
        assertNotSame(h1.secondary.parser, h2.secondary.parser);
    }
}
