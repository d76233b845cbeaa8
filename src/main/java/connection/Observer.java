/*
 * Callback that takes a ConsentResult through its single setValue method.
 */
package connection;

import consent.ConsentResult;

public interface Observer {
    void setValue(ConsentResult result);
}
