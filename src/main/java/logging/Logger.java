/*
 * Forwards warnings and errors with their throwable to Android's Log at the matching level.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
