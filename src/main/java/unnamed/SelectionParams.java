package unnamed;

/**
 * Handed on to AdaptiveSelection.
 */
public final class SelectionParams {
}
