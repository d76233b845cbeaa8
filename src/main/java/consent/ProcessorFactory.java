/*
 * Builds a seven-element list on each get(): the module's Application first, then the products of
 * the clock, application, lifecycle, worker, executor and config providers in that order, asking
 * every provider again on each call.
 */
package consent;

import java.util.Arrays;

import dagger.internal.Provider;

/** Its product is the list of the module's Application and what each provider gives, in order. */
public final class ProcessorFactory implements Provider {
    private final AppContextModule module;
    private final Provider[] providers;

    public ProcessorFactory(AppContextModule module, Provider clockProvider, Provider applicationProvider,
            Provider lifecycleProvider, Provider workerProvider, Provider executorProvider, Provider configProvider) {
        this.module = module;
        this.providers = new Provider[] {clockProvider, applicationProvider, lifecycleProvider, workerProvider,
                executorProvider, configProvider};
    }

    @Override
    public Object get() {
        // One slot more than there are providers; slot 0 holds the Application and provider i
        // lands in slot i + 1.
        Object[] product = new Object[providers.length + 1];
        product[0] = module.application;
        for (int i = 0; i < providers.length; i++) {
            product[i + 1] = providers[i].get();
        }
        return Arrays.asList(product);
    }
}
