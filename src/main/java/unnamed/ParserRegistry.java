package unnamed;

/**
 * Holds the parsers of one holder.
 */
public interface ParserRegistry {
}
