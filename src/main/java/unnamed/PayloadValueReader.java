/*
 * Reads one value from a PayloadReader; PayloadCatching.readList drops null results.
 */
package unnamed;

public interface PayloadValueReader {
    Object readPayloadValue(PayloadReader reader);
}
