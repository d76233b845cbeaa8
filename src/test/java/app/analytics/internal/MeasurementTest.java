/*
 * Exercises TaskBridge's measurement kinds under Robolectric: consent strings and codes, sessions
 * through a kind-25 bridge over one MeasurementService, and event logging through kinds 24 and 0.
 * Session calls have to run on the service's worker looper, so onWorker posts them to its
 * scheduler and idles the shadow looper before the assertions. Results are read back from the
 * PreferenceStore and the event list, where index 1 is the origin, 2 the name and 3 the params.
 */
package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.time.Duration;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppMeasurementImpl;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DatabaseService;
import measurement.Flags;
import measurement.MeasurementService;
import measurement.PreferenceStore;
import measurement.ServiceContainer;
import measurement.SettingsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** Consent settings, sessions and event logging. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * Tests add flags to this holder to change the service's behavior partway through a test.
     */
    private final SettingsHolder settings = new SettingsHolder();
    private final MeasurementService service = new MeasurementService(new AppMeasurementImpl(true), settings);
    private final TaskBridge sessions = new TaskBridge(25, service);
    private final PreferenceStore preferences = service.getPreferences();

    /**
     * Builds "1" followed by each status's code, e.g. (API, MANIFEST, TCF, INITIALIZATION) gives
     * "1amti".
     */
    private static String codes(ConsentStatus... statuses) {
        StringBuilder sb = new StringBuilder("1");
        for (ConsentStatus status : statuses) {
            sb.append(status.code);
        }
        return sb.toString();
    }

    @Test
    public void consentStringParsesBackToTheSameMap() {
        String str = codes(ConsentStatus.API, ConsentStatus.MANIFEST, ConsentStatus.TCF, ConsentStatus.INITIALIZATION);
        assertEquals(str, TaskBridge.fromString(str).toString());
        // Unknown characters parse as UNSET, so "1?a??" prints back as "1-a--".
        assertEquals(codes(ConsentStatus.UNSET, ConsentStatus.API, ConsentStatus.UNSET, ConsentStatus.UNSET),
                TaskBridge.fromString("1?" + ConsentStatus.API.code + "??").toString());
    }

    @Test
    public void consentCodesMapAsTheSwitchSays() {
        TaskBridge consent = new TaskBridge(21);
        // Expected mapping: -30 TCF, -20 API, -10 MANIFEST, 0 API, 30 INITIALIZATION, and an
        // unlisted code such as 7 UNSET; each call overwrites the same AD_STORAGE entry.
        int[] codes = {-30, -20, -10, 0, 30, 7};
        ConsentStatus[] expected = {ConsentStatus.TCF, ConsentStatus.API, ConsentStatus.MANIFEST, ConsentStatus.API,
                ConsentStatus.INITIALIZATION, ConsentStatus.UNSET};
        for (int i = 0; i < codes.length; i++) {
            consent.setConsentFromCode(ConsentType.AD_STORAGE, codes[i]);
            assertEquals(expected[i], ((EnumMap) consent.target).get(ConsentType.AD_STORAGE));
        }
    }

    @Test
    public void malformedConsentStringsGiveAnEmptyMap() {
        String full = codes(ConsentStatus.API, ConsentStatus.API, ConsentStatus.API, ConsentStatus.API);
        // Each of four bad inputs has to give an empty map: a leading "2", one status short
        // ("1aaa"), two short ("1aa"), and empty; the input is the failure message.
        for (String str : new String[] {"2" + full.substring(1), full.substring(0, 4), full.substring(0, 3), ""}) {
            assertTrue(str, ((EnumMap) TaskBridge.fromString(str).target).isEmpty());
        }
    }

    /**
     * Runs the call on the worker looper so checkOnWorkerThread passes, idles that looper so the
     * call has finished on return, and rethrows any RuntimeException here so it fails the test.
     */
    private void onWorker(Runnable call) {
        AtomicReference<RuntimeException> error = new AtomicReference<>();
        service.getScheduler().post(() -> {
            try {
                call.run();
            } catch (RuntimeException e) {
                error.set(e);
            }
        });
        shadowOf(service.getScheduler().getLooper()).idle();
        if (error.get() != null) {
            throw error.get();
        }
    }

    private List<Object[]> events() {
        return service.getEventLogger().events;
    }

    @Test
    public void startSessionStoresTheIdAndLogsTheSessionEvent() {
        preferences.sessionStartPending.set(true);
        // 12_345_678 ms gives session id 12_345, whole seconds with the 678 ms dropped; the id
        // appears in the preference, in the _sid user property and in the _s event's params.
        onWorker(() -> sessions.startSession(12_345_678L));
        assertEquals(12_345L, preferences.sessionId.get());
        assertFalse(preferences.sessionStartPending.get());
        assertEquals(12_345L, service.getEventLogger().userProperties.get("_sid"));
        assertEquals(1, events().size());
        assertEquals("auto", events().get(0)[1]);
        assertEquals("_s", events().get(0)[2]);
        assertEquals(12_345L, ((Bundle) events().get(0)[3]).getLong("_sid"));

        // With a rollout set, the second start logs an _ssr event at index 2 that carries the
        // rollout as _ffr.
        preferences.featureRollouts.set("rollout-1");
        onWorker(() -> sessions.startSession(20_000_000L));
        assertEquals("_ssr", events().get(2)[2]);
        assertEquals("rollout-1", ((Bundle) events().get(2)[3]).getString("_ffr"));
    }

    @Test
    public void disabledServiceStartsNoSession() {
        MeasurementService disabled = new MeasurementService(new AppMeasurementImpl(false), settings);
        // Posted directly so the worker check passes; the disabled runtime has to leave no events
        // and lastActiveTime at 0.
        disabled.getScheduler().post(() -> new TaskBridge(25, disabled).startSession(12_345_678L));
        shadowOf(disabled.getScheduler().getLooper()).idle();
        assertTrue(disabled.getEventLogger().events.isEmpty());
        assertEquals(0L, disabled.getPreferences().lastActiveTime.get());
    }

    @Test
    public void expiredTickStartsANewSessionAndResetsTheTrackerOnlyWithTheFlag() {
        long trackerStart = service.getSessionTracker().sessionStartRealtime;
        // lastActiveTime is 0, so 10_000_000 ms is past the 1_800_000 ms timeout and starts
        // session 10_000; without the reset flag the tracker keeps its start.
        onWorker(() -> sessions.onSessionTick(true, 10_000_000L));
        assertEquals(10_000L, preferences.sessionId.get());
        assertEquals(trackerStart, service.getSessionTracker().sessionStartRealtime);

        settings.enabledFlags.add(Flags.sessionReset);
        // Advancing uptime makes the reset start differ from the old one, without which
        // assertNotEquals could fail even when the reset happens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        onWorker(() -> sessions.onSessionTick(true, 20_000_000L));
        assertEquals(20_000L, preferences.sessionId.get());
        assertNotEquals(trackerStart, service.getSessionTracker().sessionStartRealtime);
    }

    @Test
    public void tickWithinTheTimeoutOnlyMovesLastActiveTime() {
        preferences.lastActiveTime.set(10_000_000L);
        // A 60_000 ms gap is within the timeout, so no session starts and only lastActiveTime
        // moves.
        onWorker(() -> sessions.onSessionTick(true, 10_060_000L));
        assertEquals(10_060_000L, preferences.lastActiveTime.get());
        assertTrue(events().isEmpty());
    }

    @Test
    public void sessionCallsOffTheWorkerThreadFail() {
        // Each call runs on the test thread, so each has to fail the worker check with its exact
        // message.
        for (Runnable call : new Runnable[] {() -> sessions.startSession(1L), () -> sessions.onSessionTick(true, 1L),
                sessions::awaitReady}) {
            assertEquals("Call expected from worker thread",
                    assertThrows(IllegalStateException.class, call::run).getMessage());
        }
    }

    /**
     * Makes ActivityManager report this process alone, with the given importance.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = importance;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(Collections.singletonList(info));
    }

    @Test
    public void awaitReadyStartsAnExpiredSessionOnlyInTheForeground() {
        // In the background the session start stays pending and nothing is logged.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        onWorker(sessions::awaitReady);
        assertTrue(preferences.sessionStartPending.get());
        assertTrue(events().isEmpty());

        // In the foreground the pending start runs and _s is the first event.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        onWorker(sessions::awaitReady);
        assertFalse(preferences.sessionStartPending.get());
        assertEquals("_s", events().get(0)[2]);
    }

    @Test
    public void clientSideEventsAreLoggedAtOnceUnderOriginAuto() {
        DatabaseService database = new DatabaseService(new AppMeasurementImpl(true));
        Bundle params = new Bundle();
        // Kind 24 stores at once, with a null appId and origin auto, when the appId is empty; a
        // non-empty appId such as app-1 throws.
        new TaskBridge(24, database).logEvent("", "purchase", params);
        Object[] event = database.events.get(0);
        assertNull(event[0]);
        assertEquals("auto", event[1]);
        assertEquals("purchase", event[2]);
        assertEquals(params, event[3]);
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class,
                () -> new TaskBridge(24, database).logEvent("app-1", "purchase", params)).getMessage());
    }

    @Test
    public void serviceSideEventsWaitForTheSchedulerAndKeepTheAppId() {
        ServiceContainer container = new ServiceContainer(new AppMeasurementImpl(true));
        // Pausing the looper shows that the store waits for the scheduler, and that the appId is
        // kept once it runs.
        shadowOf(container.getScheduler().getLooper()).pause();
        new TaskBridge(0, container).logEvent("app-1", "purchase", new Bundle());
        assertTrue(container.database.events.isEmpty());
        shadowOf(container.getScheduler().getLooper()).idle();
        assertEquals("app-1", container.database.events.get(0)[0]);
        assertEquals("purchase", container.database.events.get(0)[2]);

        // An empty appId stores nothing and logs one WARN line naming the event under the
        // Measurement tag.
        new TaskBridge(0, container).logEvent("", "refund", new Bundle());
        shadowOf(container.getScheduler().getLooper()).idle();
        assertEquals(1, container.database.events.size());
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Measurement").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("AppId not known when logging event: refund", warning.msg);
    }
}
