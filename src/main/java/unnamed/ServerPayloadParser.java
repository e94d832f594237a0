/*
 * Bundles several unrelated strategy implementations in one class: a memory-trim ratio table, an
 * adaptive track selection factory with fixed settings, a quiet closer, a subtitle factory that
 * supports no format, a duration read from an icon's content value, a JSON session-credentials
 * parser and two server payload readers. Only parsePayload looks at the per-instance type, which
 * the five shared TYPE_ constants fix at class load. The payload readers share one error policy
 * driven by the global PayloadCatchingMode.current and PayloadCatching.listeners: each failure is
 * logged, reported to every listener, then either replaced by a default or rethrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.ok.android.api.json.JsonParseException;

public class ServerPayloadParser implements JsonObjectParser, PayloadObjectReader, CloseableReleaser, TrimRatioStrategy,
        PayloadValueReader, TrackSelectionFactory, SubtitleFormatSupport, IconDurationSource {
    /**
     * Shared instances that differ only in the type number given at class load; of these only
     * TYPE_4 makes parsePayload take its folder-sync path.
     */
    public static final ServerPayloadParser TYPE_1;
    public static final ServerPayloadParser TYPE_2;
    public static final ServerPayloadParser TYPE_3;
    public static final ServerPayloadParser TYPE_4;
    public static final ServerPayloadParser TYPE_5;
    public static final String[] VISIBILITY_PROPAGATION_PROPERTIES = {"android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center"};
    /**
     * Set once in the constructor and read only by parsePayload: 4 selects FolderSyncPayload
     * parsing, and any other value, including numbers outside the TYPE_ constants, selects
     * FolderListPayload parsing.
     */
    public final int type;

    static {
        // Each constant gets its own number from 1 to 5, and class initialisation runs this block
        // before any of them can be read.
        TYPE_1 = new ServerPayloadParser(1);
        TYPE_2 = new ServerPayloadParser(2);
        TYPE_3 = new ServerPayloadParser(3);
        TYPE_4 = new ServerPayloadParser(4);
        TYPE_5 = new ServerPayloadParser(5);
    }

    public ServerPayloadParser(int type) {
        this.type = type;
    }

    /**
     * Maps trim types by ordinal, not by name: ordinal 0 gives 0.5, ordinals 1, 2, 3 and 5 give
     * 1.0, and every other ordinal, such as 4, is logged as unknown and gives 0.0. Reordering or
     * inserting TrimType constants therefore changes these results without any compile error.
     */
    @Override
    public double trimRatio(TrimType trimType) {
        int ordinal = trimType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 5) {
                // An unknown type still returns a ratio instead of failing, so a newly added trim
                // type yields 0.0 until its ordinal is listed above.
                LogUtil.logFormatted("BitmapMemoryCacheTrimStrategy", "unknown trim type: %s", trimType);
                return 0.0;
            }
            return 1.0;
        }
        return 0.5;
    }

    /**
     * Passes the caller's group, tracks, estimator and params straight through and fills the three
     * numeric constructor arguments with the fixed values 10000, 25000L and 25000L, so every
     * selection built by this factory shares them.
     */
    public AdaptiveSelection create(TrackGroupInfo trackGroup, int[] tracks, BandwidthEstimator bandwidthEstimator, SelectionParams params) {
        return new AdaptiveSelection(trackGroup, tracks, bandwidthEstimator, 10000, 25000L, 25000L, params);
    }

    /**
     * The cast happens before the try, so a resource that is not Closeable throws
     * ClassCastException to the caller; only an IOException from the close is swallowed, and any
     * other exception still propagates.
     */
    @Override
    public void closeQuietly(Object resource) {
        Closeable closeable = (Closeable) resource;
        try {
            CloseUtil.close(closeable);
        } catch (IOException ignored) {
        }
    }

    /**
     * Rejects every format, in line with createSubtitleParser, which throws for any format it is
     * given.
     */
    @Override
    public boolean supportsFormat(androidx.media3.common.Format format) {
        return false;
    }

    /**
     * Reads one long with 0 as its default; on failure the error goes through the shared payload
     * policy, so in fallback mode the caller gets 0L and cannot tell a failed read from a real
     * zero.
     */
    @Override
    public Object readPayloadValue(PayloadReader reader) {
        try {
            return PayloadReads.readLong(reader, 0L);
        } catch (Throwable th) {
            CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
            // Every registered listener sees the error before the mode is checked, so listeners
            // are notified even when the error is rethrown afterwards.
            for (PayloadErrorListener listener : PayloadCatching.listeners) {
                listener.onError(th);
            }
            // mode 0 swallows the error, mode 1 rethrows it
            int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
            if (mode == 0) {
                return 0L;
            }
            if (mode == 1) {
                throw th;
            }
            // Any mode ordinal other than 0 and 1 ends in NoWhenBranchMatchedException instead of
            // the original error, so a new mode has to be handled here and in each copy of this
            // policy inside parsePayload.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the role value 1 for every format without inspecting it.
     */
    @Override
    public int getRole(androidx.media3.common.Format format) {
        return 1;
    }

    /**
     * Returns what CoreUtils.atLeast gives for 0 and the icon's content value; owner, its icon and
     * that content are each dereferenced, so none of them may be null.
     */
    @Override
    public long getDurationMs(IconOwner owner) {
        return CoreUtils.atLeast(0, owner.getIcon().content.value);
    }

    /**
     * Reads one JSON object into SessionCredentials; session_key and session_secret_key are both
     * required, other members are skipped, and the presence checks run only after endObject, so
     * the whole object is consumed even when a key is missing.
     */
    @Override
    public Object parse(JsonStreamReader reader) throws IOException, JsonParseException {
        reader.beginObject();
        String sessionKey = null;
        String sessionSecretKey = null;
        while (reader.hasNext()) {
            String name = reader.name();
            // A key that appears twice keeps its later value, since each case simply overwrites
            // its variable.
            switch (name) {
                case "session_key":
                    sessionKey = reader.stringValue();
                    break;
                case "session_secret_key":
                    sessionSecretKey = reader.stringValue();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The session_key check comes first: an object with neither key fails with "No
        // sessionKey", while {"session_key":"a","x":1} skips x and then fails with "No
        // sessionSecretKey".
        if (sessionKey == null)
            throw new JsonParseException("No sessionKey");
        if (sessionSecretKey == null)
            throw new JsonParseException("No sessionSecretKey");
        return new SessionCredentials(sessionKey, sessionSecretKey);
    }

    /**
     * Always throws, which matches supportsFormat returning false for every format.
     */
    @Override
    public SubtitleFormatParser createSubtitleParser(androidx.media3.common.Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Reads a map whose entry count comes first, keeping the last folderSync, folders,
     * foldersOrder and allFilterExcludeFolders values seen; the two branches below match except
     * for the foldersOrder element reader and the payload class built. The result is null whenever
     * no folderSync entry was read, even if other entries were.
     */
    @Override
    public ServerPayload parsePayload(PayloadReader reader) {
        // Only the value 4 is singled out; TYPE_1, TYPE_2, TYPE_3, TYPE_5 and any other number go
        // to the default branch.
        switch (this.type) {
            case 4: {
                int count;
                try {
                    // The map size is read up front and bounds the loop below; a swallowed failure
                    // here gives a count of 0, so folderSync is never set and the method returns
                    // null.
                    count = PayloadReads.readMapSize(reader);
                } catch (Throwable th) {
                    // Each catch in this method repeats one policy: log under the same tag, notify
                    // every PayloadCatching listener, then by the current mode either fall back to
                    // a default or rethrow.
                    CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                        listener.onError(th);
                    }
                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                    if (mode != 0) {
                        if (mode != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw th;
                    }
                    count = 0;
                }
                // Null marks a key that never appeared; the constructor call at the end turns
                // missing collections into shared empty instances, while a missing folderSync
                // turns the whole result into null.
                Long folderSync = null;
                List foldersOrder = null;
                FolderCollection folders = null;
                StringSet excludeFolders = null;
                // Catches anything that escapes the per-entry handler; in fallback mode the loop
                // stops there and the values gathered so far are still used for the result.
                try {
                    for (int i = 0; i < count; i++) {
                        String key;
                        try {
                            // In fallback mode a key that fails to read becomes null.
                            key = PayloadReads.readString(reader);
                        } catch (Throwable th) {
                            CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                            for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                listener.onError(th);
                            }
                            int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                            if (mode != 0) {
                                if (mode != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw th;
                            }
                            key = null;
                        }
                        // A null key moves on to the next entry without reading a value for it.
                        if (key == null) {
                            continue;
                        }
                        try {
                            // Keys match exactly and case-sensitively; a repeated key overwrites
                            // the value set by its earlier occurrence.
                            switch (key) {
                                case "allFilterExcludeFolders": {
                                    // Starts as the shared empty set and is replaced only once the
                                    // whole array has been read, so a swallowed failure partway
                                    // keeps the empty set and drops names already read.
                                    StringSet names = EmptyStringSets.INSTANCE;
                                    try {
                                        // only an array value is read, anything else is skipped
                                        if (reader.peek() == PayloadToken.ARRAY) {
                                            int size;
                                            try {
                                                size = PayloadReads.readArraySize(reader);
                                            } catch (Throwable th) {
                                                CoreUtils.logError("ServerPayload/PayloadCatching",
                                                        "payloadCatching catch error", th);
                                                for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                    listener.onError(th);
                                                }
                                                int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                if (mode != 0) {
                                                    if (mode != 1) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    throw th;
                                                }
                                                // A failed size read in fallback mode yields 0,
                                                // giving a fresh empty set rather than the shared
                                                // empty instance.
                                                size = 0;
                                            }
                                            // Capacity comes from the declared array length; the
                                            // set can end up holding fewer names when elements are
                                            // dropped.
                                            StringSet parsed = new StringSet(size);
                                            for (int j = 0; j < size; j++) {
                                                String folderName;
                                                try {
                                                    folderName = PayloadReads.readString(reader);
                                                } catch (Throwable th) {
                                                    CoreUtils.logError("ServerPayload/PayloadCatching",
                                                            "payloadCatching catch error", th);
                                                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                        listener.onError(th);
                                                    }
                                                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                    if (mode != 0) {
                                                        if (mode != 1) {
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                        throw th;
                                                    }
                                                    folderName = null;
                                                }
                                                // Example: in fallback mode a three-element array
                                                // whose second string fails to read leaves a set
                                                // holding only the first and third names, and
                                                // reading continues past the failure.
                                                if (folderName != null) {
                                                    parsed.add(folderName);
                                                }
                                            }
                                            names = parsed;
                                        } else {
                                            // A present key whose value is not an array is skipped
                                            // and still leaves the empty set, so the result looks
                                            // the same as for an empty array.
                                            reader.skip();
                                        }
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    // Set after the try, so this key always sets excludeFolders,
                                    // to the parsed set or the empty fallback, unless the error
                                    // was rethrown.
                                    excludeFolders = names;
                                    break;
                                }
                                case "folderSync": {
                                    // Pre-set to 0 so that a swallowed read failure still records
                                    // folderSync as 0; a present but unreadable folderSync
                                    // therefore yields a payload rather than null.
                                    long value = 0L;
                                    try {
                                        value = PayloadReads.readLong(reader, 0L);
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    folderSync = value;
                                    break;
                                }
                                case "folders": {
                                    // Folders follow the exclude-list pattern: a non-array value
                                    // is skipped, and a swallowed failure inside leaves the shared
                                    // empty collection, discarding folders already read.
                                    FolderCollection parsedFolders = EmptyFolderCollections.INSTANCE;
                                    try {
                                        if (reader.peek() == PayloadToken.ARRAY) {
                                            int size;
                                            try {
                                                size = PayloadReads.readArraySize(reader);
                                            } catch (Throwable th) {
                                                CoreUtils.logError("ServerPayload/PayloadCatching",
                                                        "payloadCatching catch error", th);
                                                for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                    listener.onError(th);
                                                }
                                                int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                if (mode != 0) {
                                                    if (mode != 1) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    throw th;
                                                }
                                                size = 0;
                                            }
                                            FolderCollection collection = new FolderCollection(size);
                                            for (int j = 0; j < size; j++) {
                                                // Element reads are not wrapped one by one, so a
                                                // FolderReader failure abandons the rest of the
                                                // array and is handled by the catch around it; a
                                                // null result just leaves that element out.
                                                Folder folder = FolderReader.read(reader);
                                                if (folder != null) {
                                                    collection.add(folder);
                                                }
                                            }
                                            parsedFolders = collection;
                                        } else {
                                            reader.skip();
                                        }
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    folders = parsedFolders;
                                    break;
                                }
                                case "foldersOrder":
                                    // Error handling for the list lives in
                                    // PayloadCatching.readList, which gets the empty list as its
                                    // default; this branch parses each element with
                                    // syncOrderReader.
                                    foldersOrder = PayloadCatching.readList(reader, EmptyItemList.INSTANCE,
                                            FolderOrderReaders.syncOrderReader);
                                    break;
                                default:
                                    try {
                                        // Unknown keys have their value skipped so the next
                                        // iteration starts at the following key.
                                        reader.skip();
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    break;
                            }
                        } catch (Throwable th) {
                            CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                            for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                listener.onError(th);
                            }
                            int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                            if (mode != 0) {
                                if (mode != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw th;
                            }
                        }
                    }
                } catch (Throwable th) {
                    CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                        listener.onError(th);
                    }
                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                    if (mode != 0) {
                        if (mode != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw th;
                    }
                }
                // Example: a map holding only folders and foldersOrder returns null, while one
                // holding only folderSync 5 returns a FolderSyncPayload with 5 and three empty
                // collections.
                return folderSync != null
                        ? new FolderSyncPayload(folderSync.longValue(),
                        folders == null ? EmptyFolderCollections.INSTANCE : folders,
                        foldersOrder == null ? EmptyItemList.INSTANCE : foldersOrder,
                        excludeFolders == null ? EmptyStringSets.INSTANCE : excludeFolders) : null;
            }
            // Repeats the type 4 reading steps but builds FolderListPayload and reads foldersOrder
            // with listOrderReader; the branches share no code, so a change to key handling in one
            // does not reach the other.
            default: {
                int count;
                try {
                    // As in the type 4 branch, a swallowed size failure leaves 0 entries and so a
                    // null result.
                    count = PayloadReads.readMapSize(reader);
                } catch (Throwable th) {
                    CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                        listener.onError(th);
                    }
                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                    if (mode != 0) {
                        if (mode != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw th;
                    }
                    count = 0;
                }
                // Null again means the key was absent; only folderSync decides whether any payload
                // is built.
                Long folderSync = null;
                List foldersOrder = null;
                FolderCollection folders = null;
                StringSet excludeFolders = null;
                // In fallback mode an error escaping an entry stops the loop here, and the partial
                // values are returned.
                try {
                    for (int i = 0; i < count; i++) {
                        String key;
                        try {
                            key = PayloadReads.readString(reader);
                        } catch (Throwable th) {
                            CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                            for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                listener.onError(th);
                            }
                            int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                            if (mode != 0) {
                                if (mode != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw th;
                            }
                            key = null;
                        }
                        // When the key could not be read the loop goes to the next entry without
                        // consuming that entry's value.
                        if (key == null) {
                            continue;
                        }
                        try {
                            switch (key) {
                                case "allFilterExcludeFolders": {
                                    // Stays the shared empty set unless the full array is read;
                                    // names read before a swallowed failure are lost.
                                    StringSet names = EmptyStringSets.INSTANCE;
                                    try {
                                        if (reader.peek() == PayloadToken.ARRAY) {
                                            int size;
                                            try {
                                                size = PayloadReads.readArraySize(reader);
                                            } catch (Throwable th) {
                                                CoreUtils.logError("ServerPayload/PayloadCatching",
                                                        "payloadCatching catch error", th);
                                                for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                    listener.onError(th);
                                                }
                                                int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                if (mode != 0) {
                                                    if (mode != 1) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    throw th;
                                                }
                                                size = 0;
                                            }
                                            // Sized from the declared length, which may exceed the
                                            // names finally added.
                                            StringSet parsed = new StringSet(size);
                                            for (int j = 0; j < size; j++) {
                                                String folderName;
                                                try {
                                                    folderName = PayloadReads.readString(reader);
                                                } catch (Throwable th) {
                                                    CoreUtils.logError("ServerPayload/PayloadCatching",
                                                            "payloadCatching catch error", th);
                                                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                        listener.onError(th);
                                                    }
                                                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                    if (mode != 0) {
                                                        if (mode != 1) {
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                        throw th;
                                                    }
                                                    folderName = null;
                                                }
                                                // Only names that read successfully are added; a
                                                // failed element in fallback mode is dropped while
                                                // later elements are still read.
                                                if (folderName != null) {
                                                    parsed.add(folderName);
                                                }
                                            }
                                            names = parsed;
                                        } else {
                                            // A non-array value leaves the empty set, the same
                                            // outcome as an empty array.
                                            reader.skip();
                                        }
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    excludeFolders = names;
                                    break;
                                }
                                case "folderSync": {
                                    // Because value starts at 0, a failed read in fallback mode
                                    // still sets folderSync, so the result is a payload holding 0
                                    // rather than null.
                                    long value = 0L;
                                    try {
                                        value = PayloadReads.readLong(reader, 0L);
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    folderSync = value;
                                    break;
                                }
                                case "folders": {
                                    // Replaced only after the loop finishes, so a swallowed
                                    // failure mid-array returns the shared empty collection.
                                    FolderCollection parsedFolders = EmptyFolderCollections.INSTANCE;
                                    try {
                                        if (reader.peek() == PayloadToken.ARRAY) {
                                            int size;
                                            try {
                                                size = PayloadReads.readArraySize(reader);
                                            } catch (Throwable th) {
                                                CoreUtils.logError("ServerPayload/PayloadCatching",
                                                        "payloadCatching catch error", th);
                                                for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                                    listener.onError(th);
                                                }
                                                int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                                if (mode != 0) {
                                                    if (mode != 1) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    throw th;
                                                }
                                                size = 0;
                                            }
                                            FolderCollection collection = new FolderCollection(size);
                                            for (int j = 0; j < size; j++) {
                                                // A folder that reads as null is left out; a thrown
                                                // failure ends the read for the remaining elements.
                                                Folder folder = FolderReader.read(reader);
                                                if (folder != null) {
                                                    collection.add(folder);
                                                }
                                            }
                                            parsedFolders = collection;
                                        } else {
                                            reader.skip();
                                        }
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    folders = parsedFolders;
                                    break;
                                }
                                case "foldersOrder":
                                    // Besides the result class, this reader is the only difference
                                    // from the type 4 branch: order elements here are parsed with
                                    // listOrderReader.
                                    foldersOrder = PayloadCatching.readList(reader, EmptyItemList.INSTANCE,
                                            FolderOrderReaders.listOrderReader);
                                    break;
                                default:
                                    try {
                                        // The value of an unrecognised key is skipped so the
                                        // following key is read next.
                                        reader.skip();
                                    } catch (Throwable th) {
                                        CoreUtils.logError("ServerPayload/PayloadCatching",
                                                "payloadCatching catch error", th);
                                        for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                            listener.onError(th);
                                        }
                                        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                                        if (mode != 0) {
                                            if (mode != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw th;
                                        }
                                    }
                                    break;
                            }
                        } catch (Throwable th) {
                            // In rethrow mode an error raised deeper in this entry reaches this
                            // catch after the inner ones, so it is logged and reported again at
                            // this level.
                            CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                            for (PayloadErrorListener listener : PayloadCatching.listeners) {
                                listener.onError(th);
                            }
                            int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                            if (mode != 0) {
                                if (mode != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw th;
                            }
                        }
                    }
                } catch (Throwable th) {
                    CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", th);
                    for (PayloadErrorListener listener : PayloadCatching.listeners) {
                        listener.onError(th);
                    }
                    int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
                    if (mode != 0) {
                        if (mode != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw th;
                    }
                }
                // Example: entries folderSync 7 and allFilterExcludeFolders ["x"] give a
                // FolderListPayload with 7, an empty folder collection, an empty order list and a
                // set holding x.
                return folderSync != null
                        ? new FolderListPayload(folderSync.longValue(),
                        folders == null ? EmptyFolderCollections.INSTANCE : folders,
                        foldersOrder == null ? EmptyItemList.INSTANCE : foldersOrder,
                        excludeFolders == null ? EmptyStringSets.INSTANCE : excludeFolders) : null;
            }
        }
    }
}
