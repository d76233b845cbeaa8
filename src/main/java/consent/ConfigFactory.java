package consent;

import app.analytics.internal.TaskBridge;
import dagger.internal.Provider;
import supply.Supplier;

/** Kind 1 provides the PriorityConfig that a bridge over the clock supplier builds. */
public final class ConfigFactory implements Provider {
    public final int kind;
    private final Supplier clock;

    public ConfigFactory(Supplier clock, int kind) {
        this.kind = kind;
        this.clock = clock;
    }

    @Override
    public Object get() {
        return new TaskBridge(kind, clock).get();
    }
}
