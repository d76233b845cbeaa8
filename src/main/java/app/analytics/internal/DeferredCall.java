package app.analytics.internal;

import android.os.Bundle;

import measurement.ServiceContainer;

/**
 * A call that the bridge posts to the scheduler. Kind 14 logs the event for its appId, with
 * origin "app", into the container's database when the scheduler runs it.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final TaskBridge bridge;
    public final String appId;
    public final String name;
    public final Bundle bundle;

    public DeferredCall(TaskBridge bridge, String appId, String name, Bundle bundle, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ServiceContainer container = (ServiceContainer) bridge.target;
        container.database.store(appId, "app", name, bundle, container.appMeasurement.clock.currentTimeMillis());
    }
}
