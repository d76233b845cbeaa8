/*
 * Generic source of a value of type T, taking no arguments.
 */
package supply;

public interface Supplier<T> {
    T get();
}
