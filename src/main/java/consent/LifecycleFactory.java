package consent;

import java.util.Arrays;

import dagger.internal.Provider;
import supply.Supplier;

/** Its product is the list of the component and the clock's current source. */
public final class LifecycleFactory implements Provider {
    private final Provider componentProvider;
    private final Supplier clock;

    public LifecycleFactory(Provider componentProvider, Supplier clock) {
        this.componentProvider = componentProvider;
        this.clock = clock;
    }

    @Override
    public Object get() {
        return Arrays.asList(componentProvider.get(), clock.get());
    }
}
