package unnamed;

/**
 * An icon's content; value is how long it plays, in milliseconds.
 */
public final class IconContent {
    public final long value;

    public IconContent(long value) {
        this.value = value;
    }
}
