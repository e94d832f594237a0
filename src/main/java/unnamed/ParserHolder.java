/*
 * Pairs a PrimaryParser and a SecondaryParser, each wrapped in its own ParserSlot, per instance.
 */
package unnamed;

public final class ParserHolder implements ParserRegistry {

    public final ParserSlot primary = new ParserSlot(new PrimaryParser());

    public final ParserSlot secondary = new ParserSlot(new SecondaryParser());
}
