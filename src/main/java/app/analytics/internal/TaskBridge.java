/*
 * Holds one target object whose type depends on the constructor used. Each method casts target to
 * the type it needs, and a few methods switch on kind first. Consent settings live in an EnumMap
 * that toString and fromString turn into and back from a code string led by '1'. The measurement
 * methods check session expiry, stamp activity time and start sessions with an id in seconds. The
 * write methods send tagged protobuf-style fields to the wrapped output, and latch-backed
 * instances turn task callbacks into a blocking wait. Other methods forward connection, menu, web
 * view and overlay callbacks, build a dependency component from an Application and remap app set
 * ID failures.
 */
package app.analytics.internal;

import consent.AppContextModule;
import consent.ClockModule;
import consent.ComponentBuilder;
import consent.ConfigFactory;
import consent.ConsentResult;
import consent.Constants;
import consent.ExecutorFactory;
import consent.LifecycleFactory;
import consent.ProcessorFactory;
import consent.SchedulerFactory;
import consent.WorkerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import measurement.AppMeasurementImpl;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DatabaseService;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementService;
import measurement.PreferenceStore;
import measurement.ServiceContainer;
import measurement.SettingsHolder;

import insets.Api29Storage;
import insets.Api30Storage;
import insets.LegacyStorage;

import menu.Callback;
import menu.ConfigHolder;

import compat.ConnectionCallbacks;
import inject.Listener;
import handlers.Handler;
import connection.Observer;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.TaskResult;
import results.ResultSink;

import util.Utils;
import clock.TimeSource;
import config.ConfigBuilder;
import config.ValueBuilder;
import scheduling.JobFlag;
import scheduling.PriorityConfig;
import transport.Priority;
import supply.Supplier;
import signals.SignalGenerator;
import signals.SignalWebView;
import adsclient.AdsSettings;
import adsruntime.Sdk;
import overlay.OverlayState;
import appset.AppSetIdClient;
import api.StatusException;
import client.ConnectionClient;
import font.Entry;
import text.TextViewHelper;
import check.Assert;
import guard.Preconditions;
import wiring.SwitchingProvider;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.RA;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.W4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.u2_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Multi-purpose adapter whose behaviour is selected by its {@code kind}: task listeners,
 * measurement session handling, protobuf field writing, consent settings and more.
 */
public final class TaskBridge implements MessageSink, Callback, ConnectionCallbacks, Listener, Handler, RA,
        Observer, OnCompleteListener, ResultSink, OnFailureListener, OnSuccessListener, Continuation {
    /**
     * Set by the constructor and never changed. awaitReady, getCount, logEvent, d and toString
     * branch on it, while the other methods ignore it and simply cast target, so calling a method
     * meant for another kind throws ClassCastException.
     */
    public final int kind;
    /**
     * Stays null for the kind 17 constructor and for TaskBridge(12); for kind 12 it is filled
     * later by d().
     */
    public Object target;

    /**
     * Stores the pair as given, with no check that target matches what this kind's methods will
     * cast it to.
     */
    public TaskBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskBridge(WorkDatabase target) {
        this.kind = 8;
        Preconditions.requireNotNull(target, "workDatabase");
        this.target = target;
    }

    public TaskBridge(TextView view) {
        this.kind = 7;
        Assert.checkNotNull(view, "textView cannot be null");
        // Wraps the view in a new TextViewHelper, so target holds the helper, not the view itself.
        this.target = new TextViewHelper(view);
    }

    public TaskBridge(EnumMap consentSettings) {
        this.kind = 21;
        // The entries are copied into a fresh EnumMap, so later setConsent or setConsentFromCode
        // calls on this bridge leave the caller's map untouched.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.target = copy;
        copy.putAll(consentSettings);
    }

    public TaskBridge(int kind) {
        this.kind = kind;
        // Kind 12 leaves target null until d() stores a web view in it.
        if (kind == 12) {
            return;
        }
        if (kind != 21) {
            // Any kind other than 12 and 21 gets a storage picked by platform level: SDK 30 and up
            // gives Api30Storage, 29 gives Api29Storage, and 28 or lower gives LegacyStorage.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                this.target = new Api30Storage();
            } else if (sdkInt >= 29) {
                this.target = new Api29Storage();
            } else {
                this.target = new LegacyStorage();
            }
            return;
        }
        // Kind 21 starts with no entries, and toString reports each missing type as UNSET.
        this.target = new EnumMap<>(ConsentType.class);
    }

    /**
     * The format is a leading '1' followed by one status code character per ConsentType, in enum
     * order, which is the same layout toString() writes. A character that matches no ConsentStatus
     * code becomes UNSET. A string not starting with '1', or shorter than one plus the number of
     * consent types, gives an empty kind 21 map.
     */
    public static TaskBridge fromString(String consentString) {
        EnumMap<ConsentType, ConsentStatus> consentSettings = new EnumMap<>(ConsentType.class);
        // The length test needs at least one character more than there are consent types, and any
        // extra trailing characters are ignored. A null string throws NullPointerException here.
        if ((consentString.length() > ConsentType.values().length) && (consentString.charAt(0) == '1')) {
            int index = 1;
            for (ConsentType consentType : ConsentType.values()) {
                // index starts at 1 to skip the leading '1', so the first type reads character 1,
                // the second reads character 2, and so on.
                char code = consentString.charAt(index++);
                ConsentStatus consentStatus = ConsentStatus.UNSET;
                // Searches ConsentStatus in order, and the first status whose code matches wins.
                for (ConsentStatus candidate : ConsentStatus.values()) {
                    if (candidate.code == code) {
                        consentStatus = candidate;
                        break;
                    }
                }
                consentSettings.put(consentType, consentStatus);
            }
            return new TaskBridge(consentSettings);
        }
        return new TaskBridge(21);
    }

    /**
     * Kind 25 checks for an expired session and starts a new one at once only when the process
     * reports foreground importance. Every other kind blocks until the latch reaches zero.
     */
    public final void awaitReady() {
        try {
            switch (this.kind) {
                case 25: {
                    ((MeasurementService) this.target).checkOnWorkerThread();
                    PreferenceStore preferences = ((MeasurementService) this.target).getPreferences();
                    ((MeasurementService) this.target).getClock().getClass();
                    // The getClass() call above only throws NullPointerException if the clock is
                    // null; the time itself comes from System.currentTimeMillis.
                    if (preferences.isSessionExpired(System.currentTimeMillis())) {
                        ((MeasurementService) this.target).getPreferences().sessionStartPending.set(true);
                        // The pending flag is set before the foreground test. In the background no
                        // session starts here, but onSessionTick later sees the flag and starts
                        // one.
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                                new ActivityManager.RunningAppProcessInfo();
                        // getMyMemoryState fills the passed info for the calling process. Only
                        // IMPORTANCE_FOREGROUND starts a session now; any other importance level
                        // waits.
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance
                                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            ((MeasurementService) this.target).getLogger().verbose.log("Detected application was in foreground");
                            ((MeasurementService) this.target).getClock().getClass();
                            startSession(System.currentTimeMillis());
                        }
                    }
                    break;
                }
                // With the kind 27 latch of count one, a single onComplete, onResult or onFailure
                // call releases this wait, and later waits return at once.
                default: {
                    ((CountDownLatch) this.target).await();
                    break;
                }
            }
        } catch (Throwable th) {
            // rethrows checked exceptions (such as InterruptedException) unchecked
            throw sneakyThrow(th);
        }
    }

    public final int getCount() {
        // Kind 19 reports a fixed count of 1 without touching target; every other kind delegates
        // to q() on an s2_2 target.
        switch (kind) {
            case 19:
                return 1;
            default:
                return ((s2_2) target).q();
        }
    }

    public final void logEvent(String appId, String name, Bundle bundle) {
        switch (this.kind) {
            case 24: {
                // Kind 24 refuses a non-empty app id with IllegalStateException, so only an empty
                // id reaches the logging call. The event is logged under origin "auto" with the
                // current wall-clock time and both boolean options true.
                if (!TextUtils.isEmpty(appId)) {
                    ((DatabaseService) this.target).service.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                DatabaseService databaseService = (DatabaseService) this.target;
                databaseService.getClock().getClass();
                databaseService.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
                break;
            }
            default: {
                // In the default kind, an empty app id only produces a warning, and only when
                // appMeasurement exists; if it is null the event is dropped. A non-empty id is
                // posted to the scheduler as a DeferredCall tagged 14, so the event is handled
                // after this call returns.
                if (TextUtils.isEmpty(appId)) {
                    AppMeasurementImpl appMeasurement = ((ServiceContainer) this.target).appMeasurement;
                    if (appMeasurement != null) {
                        Logger logger = appMeasurement.logger;
                        AppMeasurementImpl.checkInitialized(logger);
                        logger.warn.logValue(name, "AppId not known when logging event");
                        break;
                    }
                } else {
                    ((ServiceContainer) this.target).getScheduler().post(new DeferredCall(this, appId, name, bundle, 14));
                }
                break;
            }
        }
    }

    @Override
    public final void notifyListeners() {
        // Reads the ActionMenuView's callback field O. When it is set, both casts below assume it
        // is a TaskBridge whose target is a Toolbar.
        Callback callback = ((ActionMenuView) this.target).O;
        if (callback != null) {
            TaskBridge bridge = (TaskBridge) callback;
            Iterator it = ((Toolbar) bridge.target).V.r.iterator();
            if (it.hasNext()) {
                E0_2.m(it.next());
                throw null;
            }
            ((Toolbar) bridge.target).getClass();
        }
    }

    public TaskBridge() {
        this.kind = 27;
        // The latch starts at one, so the first completion callback releases all awaitReady
        // callers, and later countDown calls have no effect.
        this.target = new CountDownLatch(1);
    }

    public final void onSessionTick(boolean active, long timeMillis) {
        ((MeasurementService) this.target).checkOnWorkerThread();
        ((MeasurementService) this.target).checkInitialized();
        // Expiry is tested before lastActiveTime is overwritten below, so the check sees the
        // previously stored state rather than this tick's time.
        boolean expired = ((MeasurementService) this.target).getPreferences().isSessionExpired(timeMillis);
        if (expired) {
            ((MeasurementService) this.target).getPreferences().sessionStartPending.set(true);
            W4_2.a();
            // On expiry the pending flag is raised first; the session tracker is reset only when
            // the sessionReset flag is enabled.
            if (((MeasurementService) this.target).getConfig().isEnabled(null, Flags.sessionReset)) {
                ((MeasurementService) this.target).getSessionTracker().resetSession();
            }
        }
        ((MeasurementService) this.target).getPreferences().lastActiveTime.set(timeMillis);
        // The pending flag may be left over from awaitReady or from a startSession that returned
        // early, so a tick can start a session even when nothing expired on this call.
        if (((MeasurementService) this.target).getPreferences().sessionStartPending.get()) {
            startSession(timeMillis);
        }
    }

    public final void startSession(long timeMillis) {
        ((MeasurementService) this.target).checkOnWorkerThread();
        // When the service is disabled this returns before clearing sessionStartPending, so the
        // next onSessionTick tries again.
        if (!((MeasurementService) this.target).service.isEnabled()) {
            return;
        }
        ((MeasurementService) this.target).getPreferences().lastActiveTime.set(timeMillis);
        ((MeasurementService) this.target).getClock().getClass();
        Logger logger = ((MeasurementService) this.target).getLogger();
        // The logged time is elapsedRealtime, not timeMillis, so it will not match the session id.
        logger.verbose.logValue(SystemClock.elapsedRealtime(), "Session started, time");
        // The session id is whole seconds: timeMillis 12345678 gives 12345, with the remainder
        // dropped by long division.
        Long sessionId = timeMillis / 1000L;
        ((MeasurementService) this.target).getEventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        ((MeasurementService) this.target).getPreferences().sessionId.set(sessionId);
        ((MeasurementService) this.target).getPreferences().sessionStartPending.set(false);
        // The same id goes into the "_sid" user property, the stored preference and the "_s" event
        // bundle. The pending flag is cleared before that event is logged.
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((MeasurementService) this.target).getEventLogger().logEvent(timeMillis, bundle, "auto", "_s");
        String rollouts = ((MeasurementService) this.target).getPreferences().featureRollouts.get();
        // The "_ssr" event, carrying the stored rollouts under "_ffr", is logged only when that
        // preference is non-empty.
        if (!TextUtils.isEmpty(rollouts)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", rollouts);
            ((MeasurementService) this.target).getEventLogger().logEvent(timeMillis, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Field tags follow the protobuf wire format: F gets the field number and wire type 5, the
     * fixed 32-bit type, and the value then goes to C.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 5);
        codedOutput.C(value);
    }

    /**
     * Wire type 0 is the varint type. The long goes to D unchanged, with no ZigZag step, unlike
     * writeSint64Field.
     */
    public final void writeVarint64Field(int fieldNumber, long value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        codedOutput.D(value);
    }

    /**
     * Wire type 2 is length-delimited. The value from the message's a(schema) goes through G
     * before schema.b writes the body into codedOutput.b. The kind 19 constructor sets that field
     * to this bridge, so nested fields come back through these methods.
     */
    public final void writeMessageField(int fieldNumber, p3_2 schema, Object obj) {
        e3_2 message = (e3_2) obj;
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 2);
        codedOutput.G(((l2_2) message).a(schema));
        schema.b(message, codedOutput.b);
    }

    /**
     * Passes the int to E unchanged with wire type 0, the same path as writeEnumField; the ZigZag
     * form is writeSint32FieldZigZag.
     */
    public final void writeSint32Field(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        codedOutput.E(value);
    }

    /**
     * Wire type 1 is the fixed 64-bit type; writeFixed64FieldRaw writes the same tag and value.
     */
    public final void writeFixed64Field(int fieldNumber, long value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 1);
        codedOutput.A(value);
    }

    /**
     * Same as writeFixed32Field, with wire type 5 and C, so signed and unsigned fixed 32-bit
     * fields share one encoding.
     */
    public final void writeSfixed32Field(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 5);
        codedOutput.C(value);
    }

    /**
     * ZigZag keeps small magnitudes small: (value >> 63) ^ (value << 1) turns 0, -1, 1, -2 into 0,
     * 1, 2, 3, because the arithmetic shift gives all ones for negatives.
     */
    public final void writeSint64Field(int fieldNumber, long value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        // ZigZag encoding
        codedOutput.D(value >> 63 ^ value << 1);
    }

    /**
     * The 32-bit form shifts by 31: -3 becomes (-1) ^ (-6) = 5, and 3 becomes 6. The result goes
     * through G rather than E.
     */
    public final void writeSint32FieldZigZag(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        // ZigZag encoding
        codedOutput.G(value >> 31 ^ value << 1);
    }

    /**
     * Same tag and call as writeVarint64Field.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        codedOutput.D(value);
    }

    /**
     * Sends the value through G, the same call writeSint32FieldZigZag and writeMessageField use,
     * rather than E.
     */
    public final void writeUint32Field(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        codedOutput.G(value);
    }

    /**
     * All three callbacks count the same latch down, so success, failure and plain completion
     * release awaitReady alike.
     */
    @Override
    public final void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onResult(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Stores the latest result, replacing the previous one on each call.
     */
    @Override
    public final void setValue(ConsentResult resultState) {
        ((AtomicReference<ConsentResult>) this.target).set(resultState);
    }

    @Override
    public final void d(Object webView) {
        // Kind 12 only captures the web view into target. Every other kind expects a
        // SignalGenerator target and makes no further use of the passed view after the cast, which
        // still throws ClassCastException for a non-SignalWebView.
        switch (kind) {
            case 12:
                target = webView;
                break;
            default:
                SignalWebView readWebView = (SignalWebView) webView;
                ae.b("Initialized webview successfully for SDKCore.");
                AdsSettings adsSettings = AdsSettings.instance;
                // webViewReady is set only when flag C8 is on, and t() reads it to stop retrying;
                // with the flag off, t() does not retry either.
                if (((Boolean) adsSettings.flags.a(K7.C8)).booleanValue()) {
                    String eventSource = ((SignalGenerator) this.target).eventSource;
                    Utils.reportEvent(((SignalGenerator) this.target).eventReporter, eventSource, "sgs", new Pair("sgi_rn",
                            Integer.toString(((SignalGenerator) this.target).initAttempts.get())));
                    ((SignalGenerator) this.target).webViewReady.set(true);
                }
                break;
        }
    }

    @Override
    public final PriorityConfig get() {
        // The clock is taken from the Supplier once and fixed into the returned config.
        TimeSource clock = (TimeSource) ((Supplier) this.target).get();
        ConfigBuilder configBuilder = new ConfigBuilder(5);
        Priority priority = Priority.DEFAULT;
        ValueBuilder builder = new ValueBuilder(9);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = emptySet;
        // DEFAULT gets a 30000 ms delta, at most 86400000 ms (24 hours) of delay and no job flags.
        builder.delta = 30000L;
        builder.maxAllowedDelay = 86400000L;
        configBuilder.entries.put(priority, builder.build());
        Priority priority2 = Priority.HIGHEST;
        ValueBuilder builder2 = new ValueBuilder(9);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        builder2.flags = emptySet2;
        // HIGHEST gets a 1000 ms delta with the same 24 hour ceiling.
        builder2.delta = 1000L;
        builder2.maxAllowedDelay = 86400000L;
        configBuilder.entries.put(priority2, builder2.build());
        Priority priority3 = Priority.VERY_LOW;
        ValueBuilder builder3 = new ValueBuilder(9);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        builder3.flags = emptySet3;
        // VERY_LOW uses 86400000 ms for both delta and ceiling, and its empty flag set is replaced
        // by an unmodifiable set holding DEVICE_IDLE.
        builder3.delta = 86400000L;
        builder3.maxAllowedDelay = 86400000L;
        JobFlag[] flagArr = {JobFlag.DEVICE_IDLE};
        Set unmodifiable = Collections.unmodifiableSet(new HashSet(Arrays.asList(flagArr)));
        if (unmodifiable == null) {
            throw new NullPointerException("Null flags");
        }
        builder3.flags = unmodifiable;
        configBuilder.entries.put(priority3, builder3.build());
        configBuilder.clock = clock;
        if (configBuilder.clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (configBuilder.entries.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            Map map = configBuilder.entries;
            // entries is swapped for a new map after being handed to PriorityConfig, so later use
            // of this builder cannot change the returned config's map.
            configBuilder.entries = new HashMap();
            return new PriorityConfig(configBuilder.clock, map);
        }
    }

    /**
     * The cast to T is erased, and callers let T infer as RuntimeException, so checked exceptions
     * escape without a throws clause. The RuntimeException return type only lets callers put throw
     * in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * This and isEnabledFor read a field of the passed Entry and ignore target.
     */
    @Override
    public final int getCountFor(Object obj) {
        return ((Entry) obj).count;
    }

    /**
     * Forwards to the ConnectionClient with a null argument; onConnectionSuspended passes the
     * cause through unchanged.
     */
    @Override
    public final void onConnected2() {
        ((ConnectionClient) target).onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionClient) target).onConnectionSuspended(cause);
    }

    @Override
    public final boolean isEnabledFor(Object obj) {
        return ((Entry) obj).enabled;
    }

    public final ComponentBuilder buildComponent() {
        // target must hold the Application before this is called.
        if (this.target == null) {
            String canonicalName = Application.class.getCanonicalName();
            throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
        }
        Application application = (Application) this.target;
        ComponentBuilder daggerAppComponent = new ComponentBuilder();
        // The component refers to itself so the SwitchingProvider built with it below can hand it
        // out.
        daggerAppComponent.self = daggerAppComponent;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            AppContextModule appModule = new AppContextModule(application);
            daggerAppComponent.applicationModule = appModule;
            // DoubleCheck.provider memoizes, so the application, clock, lifecycle, config and main
            // providers each create their value once per component. The worker, scheduler,
            // executor and processor factories are stored unwrapped.
            daggerAppComponent.applicationProvider = DoubleCheck.provider(new SwitchingProvider(27, appModule));
            daggerAppComponent.clockProvider = DoubleCheck.provider(ClockModule.INSTANCE);
            // componentProvider is assigned before LifecycleFactory takes it. Each factory here
            // reads fields set on earlier lines, so moving a line above the assignment it depends
            // on would pass null.
            SwitchingProvider componentProvider = (SwitchingProvider) (daggerAppComponent.componentProvider = new SwitchingProvider(26, daggerAppComponent));
            daggerAppComponent.lifecycleProvider = DoubleCheck.provider(new LifecycleFactory(componentProvider, Constants.DEFAULT_CLOCK));
            Provider applicationProvider = daggerAppComponent.applicationProvider;
            daggerAppComponent.workerProvider = new WorkerFactory(appModule, applicationProvider);
            Provider configProvider = DoubleCheck.provider(new ConfigFactory(Constants.DEFAULT_CLOCK, 1));
            daggerAppComponent.configProvider = configProvider;
            SchedulerFactory schedulerFactory = new SchedulerFactory(appModule, applicationProvider);
            daggerAppComponent.schedulerProvider = schedulerFactory;
            ExecutorFactory executorFactory = new ExecutorFactory(configProvider, schedulerFactory, applicationProvider);
            daggerAppComponent.executorProvider = executorFactory;
            Provider clockProvider = daggerAppComponent.clockProvider;
            Provider lifecycleProvider = daggerAppComponent.lifecycleProvider;
            Provider workerProvider = daggerAppComponent.workerProvider;
            // The processor factory takes seven inputs that are all set above; the main provider
            // then combines the application, processor and lifecycle providers.
            ProcessorFactory processorFactory = (ProcessorFactory) (daggerAppComponent.processorProvider = new ProcessorFactory(appModule,
                    clockProvider, applicationProvider, lifecycleProvider, workerProvider, executorFactory, configProvider));
            daggerAppComponent.mainProvider = DoubleCheck.provider(new ValueBuilder(applicationProvider, processorFactory,
                    lifecycleProvider, 18));
            return daggerAppComponent;
        }
    }

    @Override
    public final Object then(TaskResult task) {
        AppSetIdClient client = (AppSetIdClient) this.target;
        // Successful and canceled tasks pass through unchanged, and so does a failure whose
        // exception is not a StatusException.
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int statusCode = ((StatusException) exception).status.statusCode;
                // Codes 43001, 43002, 43003 and 17 switch to the fallback client's
                // getAppSetIdInfo. Codes 43000 and 15 are replaced by the task wv.A builds from a
                // new Exception with a fixed message. Any other code, for example 8, returns the
                // original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception error;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = wv.A(error);
                } else {
                    task = client.fallback.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public final void handle(MenuGroup group) {
        // Forwards only when the ActionMenuView has a sink in J; otherwise the group is dropped.
        MessageSink sink = ((ActionMenuView) this.target).J;
        if (sink != null) {
            sink.handle(group);
        }
    }

    public final void writeFloatField(int fieldNumber, float value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 5);
        // floatToRawIntBits keeps NaN payload bits as they are, unlike floatToIntBits, which
        // collapses each NaN to one canonical value.
        codedOutput.C(Float.floatToRawIntBits(value));
    }

    public final void writeDoubleField(int fieldNumber, double value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 1);
        // The same raw-bit conversion for doubles, written with wire type 1.
        codedOutput.A(Double.doubleToRawLongBits(value));
    }

    /**
     * Enum values go out like writeSint32Field, through E with wire type 0.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        codedOutput.E(value);
    }

    /**
     * Same tag and call as writeFixed64Field.
     */
    public final void writeFixed64FieldRaw(int fieldNumber, long value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 1);
        codedOutput.A(value);
    }

    @Override
    public final void t(Throwable th) {
        // The failure is reported to the SDK error reporter and as an "sgf" event carrying the
        // message and the current attempt count, before any retry.
        Sdk.instance.errorReporter.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        String eventSource = ((SignalGenerator) this.target).eventSource;
        Utils.reportEvent(((SignalGenerator) this.target).eventReporter, eventSource, "sgf", new Pair("sgf_reason", th.getMessage()),
                new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).initAttempts.get())));
        ae.e("Failed to initialize webview for loading SDKCore. ", th);
        AdsSettings adsSettings = AdsSettings.instance;
        if (((Boolean) adsSettings.flags.a(K7.C8)).booleanValue()) {
            // && short-circuits, so the counter only advances while the web view is not ready.
            // getAndIncrement compares the old value, so a D8 limit of 3 allows retries at counts
            // 0, 1 and 2 and stops at 3.
            if (!((SignalGenerator) this.target).webViewReady.get() && ((SignalGenerator) this.target).initAttempts.getAndIncrement() < ((Integer) adsSettings.flags.a(K7.D8)).intValue()) {
                ((SignalGenerator) this.target).initializeWebView();
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 21:
                // Writes '1' and then one status code per ConsentType in enum order, with missing
                // types written as UNSET's code; this is the layout fromString reads.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) target).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            default:
                // Other kinds fall back to Object's identity-based string.
                return super.toString();
        }
    }

    /**
     * Length-delimited wire type 2, with the bytes passed to o.
     */
    public final void writeBytesField(int fieldNumber, s2_2 bytes) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 2);
        codedOutput.o(bytes);
    }

    /**
     * The body sits between a tag with wire type 3 and one with wire type 4 on the same field
     * number. No value is written through G first, unlike writeMessageField.
     */
    public final void writeGroupField(int fieldNumber, p3_2 schema, Object obj) {
        e3_2 message = (e3_2) obj;
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 3);
        schema.b(message, codedOutput.b);
        codedOutput.F(fieldNumber, 4);
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        u2_2 codedOutput = ((u2_2) this.target);
        codedOutput.F(fieldNumber, 0);
        // true goes out as byte 1 and false as byte 0, through h.
        codedOutput.h(value ? (byte) 1 : (byte) 0);
    }

    public final void setConsentFromCode(ConsentType consentType, int code) {
        ConsentStatus consentStatus;
        // Both -20 and 0 map to API. Any code not listed, such as 10, stores UNSET rather than
        // leaving the entry unchanged.
        switch (code) {
            case -30: {
                consentStatus = ConsentStatus.TCF;
                break;
            }
            case -20: {
                consentStatus = ConsentStatus.API;
                break;
            }
            case -10: {
                consentStatus = ConsentStatus.MANIFEST;
                break;
            }
            case 0: {
                consentStatus = ConsentStatus.API;
                break;
            }
            case 30: {
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            }
            default: {
                consentStatus = ConsentStatus.UNSET;
                break;
            }
        }
        ((EnumMap) target).put(consentType, consentStatus);
    }

    /**
     * Replaces any earlier status for that type; target must be the kind 21 EnumMap.
     */
    public final void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) target).put(consentType, consentStatus);
    }

    public final void onOverlayMessage(Zx zx) {
        String event;
        HashMap params;
        OverlayState overlayState = (OverlayState) this.target;
        overlayState.getClass();
        String requestId = zx.b;
        // A non-empty request id is saved unless flag V9 is on; an empty one leaves the stored id
        // as it was.
        if (!TextUtils.isEmpty(requestId)) {
            AdsSettings adsSettings = AdsSettings.instance;
            if (!((Boolean) adsSettings.flags.a(K7.V9)).booleanValue()) {
                overlayState.requestId = requestId;
            }
        }
        // Codes 8152, 8153 and 8155 send an event with an empty parameter map. 8157 clears the
        // request id, data and active flag without sending anything. 8160 to 8162 send
        // onLMDOverlayFailedToOpen with the code as text, for example "8161". Any other code does
        // nothing beyond the id update above.
        switch (zx.a) {
            case 8152:
                params = new HashMap();
                event = "onLMDOverlayOpened";
                break;
            case 8153:
                params = new HashMap();
                event = "onLMDOverlayClicked";
                break;
            case 8155:
                params = new HashMap();
                event = "onLMDOverlayClose";
                break;
            case 8157:
                overlayState.requestId = null;
                overlayState.requestData = null;
                overlayState.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                Map map = new HashMap();
                map.put("error", String.valueOf(zx.a));
                overlayState.sendEvent("onLMDOverlayFailedToOpen", map);
                return;
            default:
                return;
        }
        overlayState.sendEvent(event, params);
    }

    public TaskBridge(SettingsHolder settingsHolder) {
        this.kind = 22;
        Utils.checkNotNull(settingsHolder);
        this.target = settingsHolder;
    }

    public TaskBridge(u2_2 output) {
        this.kind = 19;
        // The output gets this bridge as its b, so the schema calls in writeMessageField and
        // writeGroupField reach this bridge through codedOutput.b.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.b = this;
    }

    /**
     * Kind 17 ignores its argument and leaves target null, so any method that dereferences target
     * throws NullPointerException.
     */
    public TaskBridge(Object unused) {
        this.kind = 17;
    }

    public TaskBridge(ConfigHolder configHolder) {
        this.kind = 3;
        this.target = configHolder;
    }
}
