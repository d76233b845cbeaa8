package scheduling;

import java.util.Map;

import clock.TimeSource;

/** The scheduling values of each Priority, with the clock they are measured by. */
public final class PriorityConfig {
    public final TimeSource clock;
    public final Map entries;

    public PriorityConfig(TimeSource clock, Map entries) {
        this.clock = clock;
        this.entries = entries;
    }
}
