/*
 * Writes measurement messages to the platform log under the tag "Measurement"; each Channel fixes
 * one priority, verbose or warn, and logValue puts the value after the message, so logValue(3,
 * "count") logs "count: 3".
 */
package measurement;

import android.util.Log;

/** Measurement's log, with one channel per priority. */
public final class Logger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warn = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
