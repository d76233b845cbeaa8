/*
 * Pairs one measurement runtime with per-instance session state: a new PreferenceStore and
 * SessionTracker, the given settings, and, through ServiceContainer, a database and a scheduler on
 * its own worker thread. Session code calls checkOnWorkerThread first, so it has to run from tasks
 * posted to getScheduler().
 */
package measurement;

import android.os.Looper;

import time.Clock;

/** The service that sessions run on: its runtime, preferences, settings, tracker and event log. */
public class MeasurementService extends ServiceContainer {
    public final AppMeasurementImpl service;
    private final PreferenceStore preferences = new PreferenceStore();
    private final SessionTracker sessionTracker = new SessionTracker();
    private final SettingsHolder config;

    public MeasurementService(AppMeasurementImpl service, SettingsHolder config) {
        super(service);
        this.service = service;
        this.config = config;
    }

    public void checkOnWorkerThread() {
        // Compares loopers, not threads: only code running inside the scheduler's Handler sees its
        // looper as myLooper(), so calls from the test or main thread fail.
        if (Looper.myLooper() != getScheduler().getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        AppMeasurementImpl.checkInitialized(getLogger());
    }

    public PreferenceStore getPreferences() {
        return preferences;
    }

    public Clock getClock() {
        return service.clock;
    }

    public Logger getLogger() {
        return service.logger;
    }

    public SettingsHolder getConfig() {
        return config;
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    public DatabaseService getEventLogger() {
        return database;
    }
}
