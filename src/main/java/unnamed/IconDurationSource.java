/*
 * Contract that yields a long duration for a given IconOwner.
 */
package unnamed;

public interface IconDurationSource {
    long getDurationMs(IconOwner owner);
}
