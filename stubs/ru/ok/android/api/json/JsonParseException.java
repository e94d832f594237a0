// Stand-in for the maker's own JSON library (ru.ok.android.api.json.JsonParseException), which is not
// published as a jar: only the message constructor that the code calls.
package ru.ok.android.api.json;

public class JsonParseException extends Exception {
    public JsonParseException(String message) {
        super(message);
    }
}
