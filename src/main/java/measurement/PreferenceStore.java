/*
 * Holds session state in atomic fields plus a 30-minute timeout of 1_800_000 ms. isSessionExpired
 * is strict: with lastActiveTime 10_000_000, time 11_800_000 is not expired and 11_800_001 is.
 */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** The session state that measurement keeps between calls. */
public final class PreferenceStore {
    public final AtomicBoolean sessionStartPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> featureRollouts = new AtomicReference<>();
    public long sessionTimeout = 30 * 60 * 1000L;

    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastActiveTime.get() > sessionTimeout;
    }
}
