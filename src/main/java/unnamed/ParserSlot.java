package unnamed;

/**
 * One parser, held by its holder.
 */
public final class ParserSlot {
    public final Object parser;

    public ParserSlot(Object parser) {
        this.parser = parser;
    }
}
