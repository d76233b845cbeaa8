package consent;

import android.os.SystemClock;

import clock.TimeSource;
import dagger.internal.Provider;

/** Provides the uptime clock: milliseconds since boot. */
public enum ClockModule implements Provider<TimeSource> {
    INSTANCE;

    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }
}
