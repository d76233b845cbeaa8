package config;

import java.util.HashMap;
import java.util.Map;

import clock.TimeSource;

/** Kind 5 collects a PriorityConfig's entries and clock. */
public final class ConfigBuilder {
    public final int kind;
    public Map entries = new HashMap();
    public TimeSource clock;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
