/*
 * Each method forwards to the matching JsonReader call, so a caller walks an object like this:
 * beginObject, then, while hasNext is true, name followed by stringValue or skipValue, and then
 * endObject.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON text token by token; android.util.JsonReader does the character work.
 */
public final class JsonStreamReader {
    private final JsonReader reader;

    public JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String name() throws IOException {
        return reader.nextName();
    }

    public String stringValue() throws IOException {
        return reader.nextString();
    }

    /**
     * Skips one whole value, including any nested objects or arrays, so a caller can pass over
     * names it does not handle.
     */
    public void skipValue() throws IOException {
        reader.skipValue();
    }
}
