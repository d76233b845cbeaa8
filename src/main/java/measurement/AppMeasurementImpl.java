package measurement;

import time.Clock;

/** The measurement runtime: whether it is enabled, its log and its clock. */
public class AppMeasurementImpl {
    public final Logger logger = new Logger();
    public final Clock clock = System::currentTimeMillis;
    private final boolean enabled;

    public AppMeasurementImpl(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
