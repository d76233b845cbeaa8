/*
 * Shared defaults; each get() on DEFAULT_CLOCK gives a currentTimeMillis-backed source.
 */
package consent;

import clock.TimeSource;
import supply.Supplier;

public final class Constants {
    /** Supplies the wall clock. */
    public static final Supplier<TimeSource> DEFAULT_CLOCK = () -> System::currentTimeMillis;
}
