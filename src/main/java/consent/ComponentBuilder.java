package consent;

import dagger.internal.Provider;

/** The component that TaskBridge.buildComponent() wires: its module and each of its providers. */
public final class ComponentBuilder {
    public ComponentBuilder self;
    public AppContextModule applicationModule;
    public Provider applicationProvider;
    public Provider clockProvider;
    public Provider componentProvider;
    public Provider lifecycleProvider;
    public Provider workerProvider;
    public Provider configProvider;
    public Provider schedulerProvider;
    public Provider executorProvider;
    public Provider processorProvider;
    public Provider mainProvider;
}
