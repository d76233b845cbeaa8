package consent;

import java.util.Arrays;

import dagger.internal.Provider;

/** Its product is the list of the module's Application and the provided one. */
public class WorkerFactory implements Provider {
    private final AppContextModule module;
    private final Provider applicationProvider;

    public WorkerFactory(AppContextModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return Arrays.asList(module.application, applicationProvider.get());
    }
}
