/*
 * Routes the app's log calls through a replaceable Logger: e, w and i tag each message with a
 * level and hand it to the current logger, which by default prints through android.util.Log.
 */
package unnamed

import android.util.Log

enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}

/** The app's log sink. By default it writes to android.util.Log; a caller can set its own on AppLog. */
open class Logger {
    open fun isLoggable(level: LogLevel): Boolean = true

    open fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        // The stack trace goes on its own line after the message.
        val text = if (throwable == null) msg else msg + "\n" + Log.getStackTraceString(throwable)
        Log.println(level.priority, tag, text)
    }
}

object AppLog {
    @JvmStatic
    @Volatile
    var logger: Logger? = Logger()

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable?) = write(LogLevel.ERROR, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, msg: String, throwable: Throwable? = null) = write(LogLevel.WARN, tag, msg, throwable)

    @JvmStatic
    fun i(tag: String, msg: String) = write(LogLevel.INFO, tag, msg, null)

    private fun write(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        // The volatile field is read once, so a concurrent swap cannot change the logger between
        // the check and the call; a null logger drops the message.
        val log = logger ?: return
        if (log.isLoggable(level)) {
            log.log(level, tag, msg, throwable)
        }
    }
}
