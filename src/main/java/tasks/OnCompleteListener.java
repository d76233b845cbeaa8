/*
 * Completion callback that gets neither a result nor an exception.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete();
}
