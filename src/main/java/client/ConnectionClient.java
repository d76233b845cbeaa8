package client;

import android.os.Bundle;

/** Tracks the state of a connection to a service: connected, or suspended for a cause. */
public class ConnectionClient {
    public boolean connected;
    public Bundle connectionHint;
    public int suspendCause = -1;

    public void onConnected(Bundle connectionHint) {
        this.connected = true;
        this.connectionHint = connectionHint;
        this.suspendCause = -1;
    }

    public void onConnectionSuspended(int cause) {
        this.connected = false;
        this.suspendCause = cause;
    }
}
