/*
 * Receives one result of any type through onResult.
 */
package results;

public interface ResultSink {
    void onResult(Object result);
}
