/*
 * Throws NullPointerException whose message names the argument, e.g. "id must not be null".
 */
package guard;

public final class Preconditions {
    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
