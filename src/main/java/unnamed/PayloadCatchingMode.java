package unnamed;

/**
 * What a payload read failure does once it is logged and the listeners are told.
 */
public enum PayloadCatchingMode {
    /** The failure is swallowed and the value falls back to its default. */
    SWALLOW,
    /** The failure is thrown on. */
    RETHROW;

    public static PayloadCatchingMode current = SWALLOW;
}
