/*
 * Chooses its product by id on each get(): with id 27 the owner must be an AppContextModule, and
 * its Application is returned; with id 26 the owner itself is returned.
 */
package wiring;

import consent.AppContextModule;
import dagger.internal.Provider;

/** Id 27 provides the module's Application, id 26 the component itself. */
public final class SwitchingProvider implements Provider {
    private final int id;
    private final Object owner;

    public SwitchingProvider(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (id) {
            case 27:
                return ((AppContextModule) owner).application;
            case 26:
                return owner;
            // Any other id fails with an AssertionError that names it.
            default:
                throw new AssertionError(id);
        }
    }
}
