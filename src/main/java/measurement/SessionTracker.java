package measurement;

import android.os.SystemClock;

/** Tracks when the current session's engagement began, on the uptime clock. */
public final class SessionTracker {
    public long sessionStartRealtime = SystemClock.elapsedRealtime();

    public void resetSession() {
        sessionStartRealtime = SystemClock.elapsedRealtime();
    }
}
