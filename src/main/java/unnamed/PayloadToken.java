package unnamed;

/**
 * The kind of the next payload value; type() 7 starts an array.
 */
public enum PayloadToken {
    NIL(0), BOOLEAN(1), INTEGER(2), FLOAT(3), STRING(4), BINARY(5), MAP(6), ARRAY(7), EXTENSION(8);

    private final int type;

    PayloadToken(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }
}
