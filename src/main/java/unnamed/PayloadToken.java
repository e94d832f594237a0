package unnamed;

/**
 * The kind of the next payload value.
 */
public enum PayloadToken {
    NIL, BOOLEAN, INTEGER, FLOAT, STRING, BINARY, MAP, ARRAY, EXTENSION
}
