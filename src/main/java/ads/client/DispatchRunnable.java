/*
 * Packs many unrelated deferred actions into one Runnable: each constructor stores a kind code and
 * two objects, and run switches on the kind to cast the objects back and perform that action. The
 * actions cover ads initialization and ad loading, auth token refresh, measurement engine setup
 * and queued work, service connection and screen reporting, task continuations and completion,
 * failure listener delivery, and a pack extraction loop. Instances share no state of their own.
 * The state touched lives in the objects passed in, and several branches lock on those objects or
 * require the worker thread before acting.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.auth.FirebaseAuth;

import measurement.AppDetails;
import measurement.ConfigFlags;
import measurement.ConnectionHandler;
import measurement.EngineConfig;
import measurement.EngineRunner;
import measurement.EventHub;
import measurement.LongPreference;
import measurement.MeasurementEngine;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementUtilities;
import measurement.NetworkMonitor;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.SessionManager;
import measurement.UploadScheduler;
import measurement.WorkerContext;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import ads.overlay.PlayLogger;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DispatchRunnable implements Runnable {
    /**
     * Which object goes in first and which in second differs by constructor, so a new kind must be
     * checked against the casts in its run branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(tokens.TokenRefresher refresher, String appName) {
        this.kind = 18;
        this.second = refresher;
        // checkNotEmpty rejects a null or empty app name before it is stored.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appName);
        this.first = appName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean failed;
        Object outcome;
        boolean idChanged;
        boolean wasScheduled;
        // Kinds 0 to 17 each have a branch; any other value, including 18 from the token refresh
        // constructor, falls into the default branch shared with kind 2.
        switch (this.kind) {
            case 0:
                // Hands the client's current initialization status to the listener on whatever
                // thread runs this.
                com.google.android.gms.ads.internal.client.MobileAdsSettings adClient = (com.google.android.gms.ads.internal.client.MobileAdsSettings) this.first;
                ((OnInitializationCompleteListener) this.second).onInitializationComplete(adClient.initializationStatus);
                return;
            case 1:
                com.google.android.gms.ads.BaseAdView adView = (com.google.android.gms.ads.BaseAdView) this.first;
                adtypes.AdRequest request = (adtypes.AdRequest) this.second;
                try {
                    // An IllegalStateException from the call on the view's l field is reported to
                    // the crash reporter with a fixed label and swallowed, so it never reaches the
                    // executor.
                    adView.l.d(request.requestData);
                    return;
                } catch (IllegalStateException e) {
                    com.google.android.gms.internal.ads.CrashReporter.getInstance(adView.getContext()).report(e, "BaseAdView.loadAd");
                    return;
                }
            case 2:
            default:
                // Looks up FirebaseAuth for the app whose name is in first; when its f field is
                // null no refresh starts.
                FirebaseAuth auth = FirebaseAuth.getInstance(appcore.AppHandle.getInstance((String) this.first));
                if (auth.f != null) {
                    tasks.Task tokenTask = auth.b(true);
                    tokens.TokenRefresher.LOGGER.debug("Token refreshing started");
                    tokens.RefreshCallback refreshCallback = new tokens.RefreshCallback(this);
                    tasks.TaskImpl taskImpl = (tasks.TaskImpl) tokenTask;
                    Objects.requireNonNull(taskImpl);
                    // The completion callback holds this runnable and runs on the main thread
                    // executor once the token task finishes.
                    taskImpl.addOnCompleteListener(tasks.TaskExecutors.MAIN_THREAD, refreshCallback);
                    return;
                }
                return;
            case 3:
                ((WorkerContext) this.first).checkReady();
                // When called on the main thread, the runnable reposts itself to the scheduler and
                // returns, so the rest of this branch runs from the scheduler instead, after
                // checkReady has passed.
                if (threading.ThreadUtil.isMainThread()) {
                    ((WorkerContext) this.first).getScheduler().post(this);
                    return;
                }
                measurement.DelayedTask delayedTask = (measurement.DelayedTask) this.second;
                // scheduledAt is read and reset to 0 before executing, so a second run of the same
                // runnable, or a run after the field was zeroed elsewhere, does nothing; for
                // example scheduledAt 1500 gives one execute and leaves 0.
                if (delayedTask.scheduledAt != 0) {
                    wasScheduled = true;
                } else {
                    wasScheduled = false;
                }
                delayedTask.scheduledAt = 0;
                if (wasScheduled) {
                    ((measurement.DelayedTask) this.second).execute();
                    return;
                }
                return;
            case 4:
                ((EngineRunner) this.second).engine.ensureInitialized();
                ((EngineRunner) this.second).engine.processApp((AppDetails) this.first);
                return;
            case 5:
                com.google.android.gms.measurement.internal.RuntimeComponent hub = (EventHub) this.first;
                String appId = (String) this.second;
                com.google.android.gms.measurement.internal.AppIdStore idStore = hub.runtime.getIdStore();
                String previous = idStore.appId;
                // The change callback fires only when an earlier non-null id differs: null to "a"
                // or "a" to "a" just store the id, while "a" to "b" stores it and calls
                // onAppIdChanged.
                if (previous != null && !previous.equals(appId)) {
                    idChanged = true;
                } else {
                    idChanged = false;
                }
                idStore.appId = appId;
                if (idChanged) {
                    hub.runtime.getIdStore().onAppIdChanged();
                    return;
                }
                return;
            case 6:
                // Holding the reference's monitor lets notify run, and doing it in finally wakes a
                // thread waiting on the same reference even if the config lookup throws, in which
                // case the reference keeps its old value.
                synchronized (((AtomicReference) this.first)) {
                    try {
                        ((AtomicReference) this.first).set(((EventHub) this.second).runtime.config.getValue(((EventHub) this.second).runtime.getIdStore().getAppId(), ConfigFlags.LOOKUP_FLAG));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 7:
                ((EventHub) this.second).updateEnabled((Boolean) this.first, true);
                return;
            case 8:
                ServiceClient serviceClient = (ServiceClient) this.second;
                MeasurementService service = serviceClient.service;
                // Without a bound service the screen is dropped and only an error is logged.
                if (service == null) {
                    serviceClient.runtime.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.first;
                    // A null ScreenInfo is sent as id 0 with a null name and class; the app's
                    // package name goes with both forms.
                    if (screenInfo == null) {
                        service.sendCurrentScreen(0, null, null, serviceClient.runtime.context.getPackageName());
                    } else {
                        service.sendCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, serviceClient.runtime.context.getPackageName());
                    }
                    ((ServiceClient) this.second).markActive();
                    return;
                } catch (RemoteException e2) {
                    ((ServiceClient) this.second).runtime.getLogger().error.logValue("Failed to send current screen to the service", e2);
                    return;
                }
            case 9:
                ConnectionHandler handler = (ConnectionHandler) this.second;
                // Under the handler's lock the connecting flag is cleared first, and the new
                // service is attached only if the client does not already report a connection;
                // when isConnected is true the incoming service is ignored.
                synchronized (handler) {
                    handler.connecting = false;
                    if (!handler.client.isConnected()) {
                        handler.client.runtime.getLogger().verbose.log("Connected to service");
                        ServiceClient connectedClient = handler.client;
                        MeasurementService boundService = (MeasurementService) this.first;
                        connectedClient.checkOnWorkerThread();
                        // A null service fails here with a NullPointerException before it is
                        // stored.
                        Objects.requireNonNull(boundService, "null reference");
                        connectedClient.service = boundService;
                        connectedClient.markActive();
                        // The queue is flushed only after the service is stored and marked active.
                        handler.client.flushQueue();
                    }
                }
                return;
            case 10:
                MeasurementEngine engine = (MeasurementEngine) this.first;
                engine.ensureInitialized();
                MeasurementEngine queueEngine = (MeasurementEngine) this.first;
                Runnable runnable = (Runnable) this.second;
                // The pending list is created lazily and appended to on the worker thread, then
                // runPendingTasks is called.
                queueEngine.getScheduler().checkOnWorkerThread();
                if (queueEngine.pendingTasks == null) {
                    queueEngine.pendingTasks = new ArrayList<>();
                }
                queueEngine.pendingTasks.add(runnable);
                ((MeasurementEngine) this.first).runPendingTasks();
                return;
            case 11:
                MeasurementEngine setupEngine = (MeasurementEngine) this.second;
                EngineConfig engineConfig = (EngineConfig) this.first;
                // Setup must run on the worker thread; each component is built, initialized and
                // stored on the engine in a fixed order: network monitor, database, bridge
                // runtime, preferences, storage, sessions, utilities and upload scheduler.
                setupEngine.getScheduler().checkOnWorkerThread();
                MeasurementEngine monitorOwner = (MeasurementEngine) this.second;
                monitorOwner.monitor = new NetworkMonitor(monitorOwner);
                measurement.MeasurementDatabase database = new measurement.MeasurementDatabase((MeasurementEngine) this.second);
                database.initialize();
                monitorOwner.database = database;
                MeasurementEngine bridgeOwner = (MeasurementEngine) this.second;
                measurement.DataBridge bridge = bridgeOwner.getBridge();
                MeasurementRuntime runtime = ((MeasurementEngine) this.second).runtime;
                Objects.requireNonNull(runtime, "null reference");
                bridge.runtime = runtime;
                MeasurementEngine preferencesOwner = (MeasurementEngine) this.second;
                MeasurementPreferences preferences = new MeasurementPreferences((MeasurementEngine) this.second);
                preferences.initialize();
                preferencesOwner.preferences = preferences;
                MeasurementEngine storageOwner = (MeasurementEngine) this.second;
                measurement.MeasurementStorage storage = new measurement.MeasurementStorage((MeasurementEngine) this.second);
                storage.initialize();
                storageOwner.storage = storage;
                MeasurementEngine sessionsOwner = (MeasurementEngine) this.second;
                SessionManager sessions = new SessionManager((MeasurementEngine) this.second);
                sessions.initialize();
                sessionsOwner.sessions = sessions;
                MeasurementEngine utilitiesOwner = (MeasurementEngine) this.second;
                MeasurementUtilities utilities = new MeasurementUtilities((MeasurementEngine) this.second);
                utilities.initialize();
                utilitiesOwner.utilities = utilities;
                ((MeasurementEngine) this.second).uploadScheduler = new UploadScheduler((MeasurementEngine) this.second);
                // A mismatch between the ready and expected upload component counts is only logged
                // with both numbers; setup still marks the engine initialized and continues.
                if (((MeasurementEngine) this.second).readyUploadComponents != ((MeasurementEngine) this.second).uploadComponentCount) {
                    ((MeasurementEngine) this.second).getLogger().error.logValues("Not all upload components initialized", Integer.valueOf(((MeasurementEngine) this.second).readyUploadComponents), Integer.valueOf(((MeasurementEngine) this.second).uploadComponentCount));
                }
                ((MeasurementEngine) this.second).initialized = true;
                MeasurementEngine startedEngine = (MeasurementEngine) this.second;
                startedEngine.getScheduler().checkOnWorkerThread();
                measurement.MeasurementDatabase startedDatabase = startedEngine.database;
                // The database created earlier in this branch is checked and prepared before
                // processing starts.
                MeasurementEngine.checkInitialized(startedDatabase);
                startedDatabase.prepare();
                // A firstRunTime of 0 means none was recorded, so the current wall-clock time is
                // stored, and later runs of this branch leave it alone.
                if (startedEngine.preferences.firstRunTime.get() == 0) {
                    LongPreference firstRunTime = startedEngine.preferences.firstRunTime;
                    Objects.requireNonNull((time.DefaultClock) startedEngine.getClock());
                    firstRunTime.set(System.currentTimeMillis());
                }
                startedEngine.startProcessing();
                return;
            case 12:
                // A cancelled antecedent cancels the continuation's result without calling the
                // continuation.
                if (((tasks.Task) this.first).isCanceled()) {
                    ((tasks.ContinuationRunner) this.second).result.cancel();
                    return;
                }
                try {
                    outcome = ((tasks.ContinuationRunner) this.second).continuation.then((tasks.Task) this.first);
                    failed = false;
                } catch (tasks.TaskExecutionException e3) {
                    failed = true;
                    if (e3.getCause() instanceof Exception) {
                        ((tasks.ContinuationRunner) this.second).result.setException((Exception) e3.getCause());
                        return;
                    }
                    outcome = e3;
                } catch (Exception e4) {
                    failed = true;
                    outcome = e4;
                }
                if (failed) {
                    ((tasks.ContinuationRunner) this.second).result.setException((Exception) outcome);
                    return;
                } else {
                    ((tasks.ContinuationRunner) this.second).result.setResult(outcome);
                    return;
                }
            case 13:
                // The listener is read under the dispatcher's lock, so a listener cleared under
                // that lock before this runs is not called; the task must have failed, since a
                // null exception throws here.
                synchronized (((tasks.FailureDispatcher) this.second).lock) {
                    tasks.FailureListener failureListener = ((tasks.FailureDispatcher) this.second).listener;
                    if (failureListener != null) {
                        Exception exception = ((tasks.Task) this.first).getException();
                        Objects.requireNonNull(exception, "null reference");
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 14:
                try {
                    ((tasks.TaskImpl) this.first).setResult(((Callable) this.second).call());
                    return;
                } catch (Exception e5) {
                    ((tasks.TaskImpl) this.first).setException(e5);
                    return;
                } catch (Throwable th) {
                    ((tasks.TaskImpl) this.first).setException(new RuntimeException(th));
                    return;
                }
            case 15:
                core.PackService packService = (core.PackService) this.first;
                Bundle bundle = (Bundle) this.second;
                core.SessionStore sessionStore = packService.sessionStore;
                // The session store applies the bundle under its lock, and the extraction loop
                // runs only when that update returns true.
                if (((Boolean) sessionStore.callLocked(new callables.BundleUpdate(sessionStore, bundle))).booleanValue()) {
                    core.ExtractorLoop extractor = packService.extractor;
                    Objects.requireNonNull(extractor);
                    PlayLogger logger = core.ExtractorLoop.LOGGER;
                    logger.info("Run extractor loop");
                    // compareAndSet lets one loop run at a time; a caller that finds it already
                    // running only logs and returns, and the flag is reset after the loop ends.
                    if (extractor.looping.compareAndSet(false, true)) {
                        while (true) {
                            ads.overlay.ExtractionTask task = null;
                            try {
                                task = extractor.taskQueue.next();
                            } catch (core.ExtractionException e6) {
                                core.ExtractorLoop.LOGGER.error("Error while getting next extraction task: %s", e6.getMessage());
                                // A failed lookup notifies and records a failure only when it
                                // names a session id of 0 or more; a negative id is only logged.
                                if (e6.sessionId >= 0) {
                                    ((core.SessionCallbacks) extractor.callbacks.get()).notifySessionFailed(e6.sessionId);
                                    extractor.handleFailure(e6.sessionId, e6);
                                }
                            }
                            // A failed or empty lookup ends the loop.
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each known task type goes to its own handler and the loop
                                // continues; an unknown type is logged and skipped.
                                if (task instanceof core.ChunkTask) {
                                    extractor.chunkExtractor.handle((core.ChunkTask) task);
                                    continue;
                                }
                                if (task instanceof core.VerifySliceTask) {
                                    extractor.sliceVerifier.handle((core.VerifySliceTask) task);
                                    continue;
                                }
                                if (task instanceof core.MergeSliceTask) {
                                    extractor.sliceMerger.handle((core.MergeSliceTask) task);
                                    continue;
                                }
                                if (task instanceof core.VerifyPackTask) {
                                    extractor.packVerifier.handle((core.VerifyPackTask) task);
                                    continue;
                                }
                                if (task instanceof core.PatchSliceTask) {
                                    extractor.slicePatcher.handle((core.PatchSliceTask) task);
                                    continue;
                                }
                                if (task instanceof core.CompletePackTask) {
                                    extractor.packCompleter.handle((core.CompletePackTask) task);
                                    continue;
                                }
                                core.ExtractorLoop.LOGGER.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e7) {
                                core.ExtractorLoop.LOGGER.error("Error during extraction task: %s", e7.getMessage());
                                ((core.SessionCallbacks) extractor.callbacks.get()).notifySessionFailed(task.sessionId);
                                extractor.handleFailure(task.sessionId, e7);
                            }
                        }
                        extractor.looping.set(false);
                        return;
                    }
                    logger.debug("runLoop already looping; return");
                    return;
                }
                return;
            case 16:
                core.IntentForwarder forwarder = (core.IntentForwarder) this.first;
                // Hands the intent to the forwarder's handler together with its target.
                forwarder.handler.handle(forwarder.target, (Intent) this.second);
                return;
            case 17:
                // Works like kind 13 but for the core task types, and the task's exception is
                // passed on as returned.
                synchronized (((coretasks.FailureNotifier) this.second).lock) {
                    coretasks.FailureNotifier notifier = (coretasks.FailureNotifier) this.second;
                    coretasks.FailureCallback callback = notifier.listener;
                    if (callback != null) {
                        callback.onFailure(((coretasks.CoreTask) this.first).getException());
                    }
                }
                return;
        }
    }

    public DispatchRunnable(EngineRunner runner, AppDetails appDetails) {
        this.kind = 4;
        this.second = runner;
        this.first = appDetails;
    }

    public DispatchRunnable(tasks.ContinuationRunner continuationRunner, tasks.Task task) {
        this.kind = 12;
        this.second = continuationRunner;
        this.first = task;
    }

    public DispatchRunnable(coretasks.FailureNotifier notifier, coretasks.CoreTask task) {
        this.kind = 17;
        this.second = notifier;
        this.first = task;
    }

    public DispatchRunnable(com.google.android.gms.ads.internal.client.MobileAdsSettings adClient, OnInitializationCompleteListener listener) {
        this.kind = 0;
        this.first = adClient;
        this.second = listener;
    }

    public DispatchRunnable(com.google.android.gms.ads.BaseAdView adView, adtypes.AdRequest request) {
        this.kind = 1;
        this.first = adView;
        this.second = request;
    }

    public DispatchRunnable(EventHub hub, Boolean enabled) {
        this.kind = 7;
        this.second = hub;
        this.first = enabled;
    }

    public DispatchRunnable(MeasurementEngine engine, Runnable runnable) {
        this.kind = 10;
        this.first = engine;
        this.second = runnable;
    }

    public DispatchRunnable(core.PackService packService, Bundle bundle) {
        this.kind = 15;
        this.first = packService;
        this.second = bundle;
    }

    public DispatchRunnable(ConnectionHandler handler, MeasurementService service) {
        this.kind = 9;
        this.second = handler;
        this.first = service;
    }

    public DispatchRunnable(ServiceClient serviceClient, ScreenInfo screenInfo) {
        this.kind = 8;
        this.second = serviceClient;
        this.first = screenInfo;
    }

    public DispatchRunnable(core.IntentForwarder forwarder, Intent intent) {
        this.kind = 16;
        this.first = forwarder;
        this.second = intent;
    }

    public DispatchRunnable(measurement.DelayedTask delayedTask, WorkerContext workerContext) {
        this.kind = 3;
        this.second = delayedTask;
        this.first = workerContext;
    }

    public DispatchRunnable(tasks.FailureDispatcher dispatcher, tasks.Task task) {
        this.kind = 13;
        this.second = dispatcher;
        this.first = task;
    }

    public DispatchRunnable(MeasurementEngine engine, EngineConfig engineConfig) {
        this.kind = 11;
        this.second = engine;
        this.first = engineConfig;
    }

    public DispatchRunnable(tasks.TaskImpl task, Callable callable) {
        this.kind = 14;
        this.first = task;
        this.second = callable;
    }

    public DispatchRunnable(EventHub hub, String appId) {
        this.kind = 5;
        this.first = hub;
        this.second = appId;
    }

    public DispatchRunnable(EventHub hub, AtomicReference atomicReference) {
        this.kind = 6;
        this.second = hub;
        this.first = atomicReference;
    }
}
