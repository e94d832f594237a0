/*
 * Gives a PayloadCatchingMode's ordinal: 0 for SWALLOW, 1 for RETHROW.
 */
package unnamed;

public final class ModeOrdinals {

    private ModeOrdinals() {
    }

    public static int ordinal(PayloadCatchingMode mode) {
        return mode.ordinal();
    }
}
