package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import time.Clock;

/** Keeps the events and user properties that are logged, so that they can be read back. */
public class DatabaseService {
    public final AppMeasurementImpl service;
    /** Each event as {appId, origin, name, params, timeMillis}; appId is null for this app's own. */
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public DatabaseService(AppMeasurementImpl service) {
        this.service = service;
    }

    public Clock getClock() {
        return service.clock;
    }

    public synchronized void store(String appId, String origin, String name, Bundle params, long timeMillis) {
        events.add(new Object[] {appId, origin, name, params, timeMillis});
    }

    /** The two flags are the caller's; this store keeps every event alike. */
    public void logEventInternal(String origin, String name, Bundle params, boolean flag1, boolean flag2,
            long timeMillis) {
        store(null, origin, name, params, timeMillis);
    }

    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        store(null, origin, name, params, timeMillis);
    }

    public synchronized void setUserProperty(String origin, String name, Object value, long timeMillis) {
        userProperties.put(name, value);
    }
}
