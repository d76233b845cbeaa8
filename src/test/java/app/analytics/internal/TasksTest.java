/*
 * Exercises several roles of TaskBridge, each picked by the constructor used: a latch that a task
 * callback releases, a scheduler config built from a clock supplier, a dependency component built
 * from an Application, a continuation that turns app set ID failures into a fallback ID or a
 * readable error, and connection callbacks forwarded to a client. Every test builds its own
 * bridges, so no state is shared between tests. Robolectric supplies the real Application the
 * component test needs.
 */
package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import api.Status;
import api.StatusException;
import appset.AppSetIdClient;
import client.ConnectionClient;
import clock.TimeSource;
import config.ValueBuilder;
import consent.ComponentBuilder;
import dagger.internal.Provider;
import scheduling.JobFlag;
import scheduling.PriorityConfig;
import supply.Supplier;
import tasks.TaskResult;
import transport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Task latch, scheduler config, component, app set ID fallback, connection callbacks. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Test
    public void latchIsReleasedByAnyFirstCallback() throws InterruptedException {
        // The three callbacks are tried in turn, each on a fresh bridge, because an already
        // released latch would let the wait return at once.
        for (Consumer<TaskBridge> release : Arrays.<Consumer<TaskBridge>>asList(TaskBridge::onComplete,
                bridge -> bridge.onResult("done"), bridge -> bridge.onFailure(new Exception()))) {
            TaskBridge latch = new TaskBridge();
            Thread waiter = new Thread(latch::awaitReady);
            waiter.start();
            // 200 ms only shows the wait is still blocked at that point; the 5 s join after the
            // release bounds the test if the latch never opens.
            waiter.join(200);
            assertTrue(waiter.isAlive());
            release.accept(latch);
            waiter.join(5_000);
            assertFalse(waiter.isAlive());
        }
    }

    private static void assertSchedulerConfig(PriorityConfig config) {
        // Indexed by Priority ordinal, so a fourth Priority constant would index past this array;
        // 86,400,000 ms is one day.
        long[] deltas = {30_000L, 1_000L, 86_400_000L};
        for (Priority priority : Priority.values()) {
            ValueBuilder value = (ValueBuilder) config.entries.get(priority);
            assertEquals(deltas[priority.ordinal()], value.delta);
            assertEquals(86_400_000L, value.maxAllowedDelay);
            // Only VERY_LOW must wait for the device to be idle; every other priority has no
            // flags.
            assertEquals(priority == Priority.VERY_LOW ? Collections.singleton(JobFlag.DEVICE_IDLE)
                    : Collections.emptySet(), value.flags);
        }
    }

    @Test
    public void schedulerConfigHasEachPriorityWithTheClock() {
        TimeSource clock = () -> 42L;
        // The cast selects the Supplier constructor; get() calls the supplier and builds the
        // config around the clock it returns.
        PriorityConfig config = new TaskBridge(0, (Supplier<TimeSource>) () -> clock).get();
        assertSame(clock, config.clock);
        assertSchedulerConfig(config);
        // A supplier returning null must make get() fail with this exact message rather than yield
        // a config without a clock.
        assertEquals("missing required property: clock", assertThrows(NullPointerException.class,
                () -> new TaskBridge(0, (Supplier<TimeSource>) () -> null).get()).getMessage());
    }

    @Test
    public void componentProvidesTheApplicationAndTheSchedulerConfig() {
        Application application = RuntimeEnvironment.getApplication();
        ComponentBuilder component = new TaskBridge(0, application).buildComponent();
        assertSame(application, component.applicationProvider.get());
        assertSame(component, component.componentProvider.get());
        assertSchedulerConfig((PriorityConfig) component.configProvider.get());
        // mainProvider must return the same instance on each call; the other providers are only
        // checked for non-null.
        assertSame(component.mainProvider.get(), component.mainProvider.get());
        for (Provider provider : new Provider[] {component.clockProvider, component.lifecycleProvider,
                component.workerProvider, component.schedulerProvider, component.executorProvider,
                component.processorProvider, component.mainProvider}) {
            assertNotNull(provider.get());
        }
        // A null Application is only rejected when buildComponent runs, not in the constructor.
        assertEquals("android.app.Application must be set",
                assertThrows(IllegalStateException.class, () -> new TaskBridge(0, null).buildComponent()).getMessage());
    }

    /**
     * Builds a failed task whose exception carries a Status with the given code, with the third
     * constructor argument false.
     */
    private static TaskResult failed(int statusCode) {
        return new TaskResult(null, new StatusException(new Status(statusCode)), false);
    }

    @Test
    public void appSetIdFailuresFallBackOrBecomeReadable() {
        // The continuation holds a client wrapping fallback, and the ID it should recover with is
        // the one fallback's own getAppSetIdInfo gives.
        AppSetIdClient fallback = new AppSetIdClient(null);
        TaskBridge continuation = new TaskBridge(0, new AppSetIdClient(fallback));
        Object appSetId = fallback.getAppSetIdInfo().result;
        // These four codes count as recoverable: the task must come back successful, holding the
        // fallback's ID.
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            TaskResult task = (TaskResult) continuation.then(failed(code));
            assertTrue(task.isSuccessful());
            assertEquals(appSetId, task.result);
        }
        // Codes 43000 and 15 are not recovered but replaced by an exception with a readable
        // message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((TaskResult) continuation.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((TaskResult) continuation.then(failed(15))).getException().getMessage());
        // Anything else passes through as the same instance: another status code, a success, a
        // task whose third argument is true, and a failure with no Status.
        for (TaskResult task : new TaskResult[] {failed(8), new TaskResult("id", null, false),
                new TaskResult(null, null, true), new TaskResult(null, new Exception(), false)}) {
            assertSame(task, continuation.then(task));
        }
    }

    @Test
    public void connectionCallbacksReachTheClient() {
        ConnectionClient client = new ConnectionClient();
        TaskBridge callbacks = new TaskBridge(0, client);
        // onConnected2 sets the flag; onConnectionSuspended clears it and records the cause code.
        callbacks.onConnected2();
        assertTrue(client.connected);
        callbacks.onConnectionSuspended(2);
        assertFalse(client.connected);
        assertEquals(2, client.suspendCause);
    }
}
