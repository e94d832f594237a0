/*
 * Formats a message with English locale rules and logs it as a warning.
 */
package unnamed;

import java.util.Locale;

public final class LogUtil {

    private LogUtil() {
    }

    public static void logFormatted(String tag, String format, Object... args) {
        AppLog.w(tag, String.format(Locale.ENGLISH, format, args));
    }
}
