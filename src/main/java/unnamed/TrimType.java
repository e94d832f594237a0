package unnamed;

/**
 * Why memory is trimmed. ServerPayloadParser.trimRatio maps by ordinal, so the order counts.
 */
public enum TrimType {
    CLOSE_TO_HEAP_LIMIT,
    CRITICAL_IN_FOREGROUND,
    LOW_IN_FOREGROUND,
    LOW_IN_BACKGROUND,
    RUNNING_MODERATE,
    APP_BACKGROUNDED,
    UI_HIDDEN
}
