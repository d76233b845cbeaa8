/*
 * Answers, for any object, a count and whether it is enabled.
 */
package handlers;

public interface Handler {
    int getCountFor(Object obj);

    boolean isEnabledFor(Object obj);
}
