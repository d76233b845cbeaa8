/*
 * Combines three providers into one product: each get() asks the config, scheduler and application
 * providers in that order and returns their results as a fixed-size list, so every call gives a
 * fresh list.
 */
package consent;

import java.util.Arrays;

import dagger.internal.Provider;

/** Its product is the list of what the config, scheduler and application providers give. */
public final class ExecutorFactory implements Provider {
    private final Provider configProvider;
    private final Provider schedulerProvider;
    private final Provider applicationProvider;

    public ExecutorFactory(Provider configProvider, Provider schedulerProvider, Provider applicationProvider) {
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return Arrays.asList(configProvider.get(), schedulerProvider.get(), applicationProvider.get());
    }
}
