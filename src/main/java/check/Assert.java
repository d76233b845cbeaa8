/*
 * Null check that throws NullPointerException carrying the caller's message.
 */
package check;

import java.util.Objects;

public final class Assert {
    public static void checkNotNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
