/*
 * Callback pair for a connection being opened or suspended with a cause.
 */
package compat;

public interface ConnectionCallbacks {
    void onConnected2();

    void onConnectionSuspended(int cause);
}
