/*
 * Single-method callback, notifyListeners, taking no arguments and returning nothing.
 */
package menu;

public interface Callback {
    void notifyListeners();
}
