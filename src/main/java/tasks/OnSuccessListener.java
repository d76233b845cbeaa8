/*
 * Callback that receives a result as an untyped Object.
 */
package tasks;

public interface OnSuccessListener {
    void onResult(Object result);
}
