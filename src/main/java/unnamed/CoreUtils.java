/*
 * Static helpers: logError forwards to AppLog.e, and atLeast raises value to min when it is lower.
 */
package unnamed;

public final class CoreUtils {

    private CoreUtils() {
    }

    public static void logError(String tag, String msg, Throwable th) {
        AppLog.e(tag, msg, th);
    }

    public static long atLeast(long min, long value) {
        return Math.max(min, value);
    }
}
