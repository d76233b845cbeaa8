/*
 * Holds the Application given at construction, which factories and SwitchingProvider read
 * directly.
 */
package consent;

import android.app.Application;

/** Gives the component its Application. */
public final class AppContextModule {
    public final Application application;

    public AppContextModule(Application application) {
        this.application = application;
    }
}
