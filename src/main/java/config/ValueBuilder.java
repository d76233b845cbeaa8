package config;

import java.util.Arrays;
import java.util.Set;

import dagger.internal.Provider;

/**
 * Kind 9 holds the scheduling value of one priority: its delay, the longest delay allowed and the
 * flags that the job needs. Kind 18 is the component's main provider; its product is the list of
 * what its three providers give.
 */
public final class ValueBuilder implements Provider {
    public final int kind;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;
    private final Provider applicationProvider;
    private final Provider processorProvider;
    private final Provider lifecycleProvider;

    public ValueBuilder(int kind) {
        this(null, null, null, kind);
    }

    public ValueBuilder(Provider applicationProvider, Provider processorProvider, Provider lifecycleProvider, int kind) {
        this.kind = kind;
        this.applicationProvider = applicationProvider;
        this.processorProvider = processorProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public ValueBuilder build() {
        return this;
    }

    @Override
    public Object get() {
        return Arrays.asList(applicationProvider.get(), processorProvider.get(), lifecycleProvider.get());
    }
}
