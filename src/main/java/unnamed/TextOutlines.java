package unnamed;

/** Text building shared by several callers. */
public final class TextOutlines {

    private TextOutlines() {
    }

    /** The prefix followed by the value, e.g. combine(42, "@") is "@42". */
    public static String combine(int value, String prefix) {
        return prefix + value;
    }
}
