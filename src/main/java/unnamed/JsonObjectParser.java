/*
 * Builds one object from a JsonStreamReader and may throw IOException or JsonParseException.
 */
package unnamed;

import java.io.IOException;

import ru.ok.android.api.json.JsonParseException;

public interface JsonObjectParser {
    Object parse(JsonStreamReader reader) throws IOException, JsonParseException;
}
