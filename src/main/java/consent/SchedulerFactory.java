package consent;

import dagger.internal.Provider;

/** Provides as WorkerFactory does, for the scheduler. */
public final class SchedulerFactory extends WorkerFactory {
    public SchedulerFactory(AppContextModule module, Provider applicationProvider) {
        super(module, applicationProvider);
    }
}
