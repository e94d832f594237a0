package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.msgpack.core.MessageTypeException;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ValueType;

/**
 * Reads single values from a PayloadReader. A read error comes out as an unchecked exception. A
 * value of the wrong type is skipped whole before the error is thrown, so that the caller can go
 * on with the next entry.
 */
public final class PayloadReads {

    private PayloadReads() {
    }

    private static MessageUnpacker expect(PayloadReader reader, ValueType type) throws IOException {
        ValueType found = reader.unpacker.getNextFormat().getValueType();
        if (found != type) {
            reader.unpacker.skipValue();
            throw new MessageTypeException("Expected " + type + ", but got " + found);
        }
        return reader.unpacker;
    }

    public static int readMapSize(PayloadReader reader) {
        try {
            return expect(reader, ValueType.MAP).unpackMapHeader();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int readArraySize(PayloadReader reader) {
        try {
            return expect(reader, ValueType.ARRAY).unpackArrayHeader();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A nil value reads as null.
     */
    public static String readString(PayloadReader reader) {
        try {
            return reader.unpacker.tryUnpackNil() ? null : expect(reader, ValueType.STRING).unpackString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static long readLong(PayloadReader reader) {
        try {
            return expect(reader, ValueType.INTEGER).unpackLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A nil value reads as dflt.
     */
    public static long readLong(PayloadReader reader, long dflt) {
        try {
            return reader.unpacker.tryUnpackNil() ? dflt : expect(reader, ValueType.INTEGER).unpackLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int readInt(PayloadReader reader) {
        try {
            return expect(reader, ValueType.INTEGER).unpackInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean readBoolean(PayloadReader reader) {
        try {
            return expect(reader, ValueType.BOOLEAN).unpackBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A chat id, as folders list them in include and favorites.
     */
    public static long readId(PayloadReader reader) {
        return readLong(reader);
    }
}
