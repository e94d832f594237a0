/*
 * Interface for turning a PayloadReader's content into one ServerPayload.
 */
package unnamed;

public interface PayloadObjectReader {
    ServerPayload parsePayload(PayloadReader reader);
}
