package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

/**
 * Reads a server payload in MessagePack form. The values themselves are read through PayloadReads.
 */
public final class PayloadReader {
    final MessageUnpacker unpacker;

    public PayloadReader(byte[] payload) {
        this.unpacker = MessagePack.newDefaultUnpacker(payload);
    }

    /**
     * The kind of the next value, without reading it.
     */
    public PayloadToken peek() {
        try {
            return PayloadToken.valueOf(unpacker.getNextFormat().getValueType().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Skips the next value, with everything nested in it.
     */
    public void skip() {
        try {
            unpacker.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
