/*
 * Bundles many small deferred actions into one Runnable whose byte kind picks a branch of run().
 * The two Object fields target and payload are cast to whatever that branch expects, so an
 * instance works only when it is built with objects that match its kind; otherwise run() throws
 * ClassCastException. Kinds 10, 13, 15 and 24 to 27 hand off to private helpers, and kind 7 loops
 * through an ExecutorQueue, reusing payload for each next task. Any kind outside 0 to 28,
 * including the 29 set by the Metrics constructor, falls to the default branch, which aggregates
 * and reports timing metrics.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch taken in run() and toString(); it is public and not final, so it must
     * stay set to a kind whose casts match target and payload.
     */
    public byte kind;
    /**
     * Cast per kind; in most branches it is the object that receives the result or is acted upon.
     */
    public final Object target;
    /**
     * Not final because kind 7 replaces it with each next Runnable taken from the queue.
     */
    public Object payload;

    /**
     * Stores obj as target and obj2 as payload; the boolean is ignored.
     */
    public TaskRunnable(Object obj, Object obj2, byte b, boolean z) {
        this.kind = b;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Argument order is the reverse of the four-argument constructor: obj becomes payload and obj2
     * becomes target, so callers must pick the constructor that matches the order they pass.
     */
    public TaskRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Runs the action for the current kind; most branches return right after their work, and
     * uncaught exceptions from casts or callees propagate to the caller's thread.
     */
    @Override
    public final void run() {
        // The int cast lets a byte kind select the case; kind 1 does nothing.
        switch ((int) this.kind) {
            case 0: {
                ResultSink resultSink = (ResultSink) this.target;
                Object value;
                try {
                    // Blocks until the future finishes, ignoring interrupts, then forwards the
                    // outcome to the sink exactly once: either set(value) or setException.
                    value = FutureUtils.getUninterruptibly((Future) this.payload);
                } catch (ExecutionException e) {
                    // Unwraps the failure so the sink sees the real cause, falling back to the
                    // ExecutionException itself when it carries none.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        resultSink.setException(e);
                        return;
                    }
                    resultSink.setException(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    resultSink.setException(e);
                    return;
                }
                resultSink.set(value);
                return;
            }
            case 1:
                break;
            case 2: {
                ViewTransform viewTransform = (ViewTransform) this.payload;
                try {
                    ((LoaderInput) this.target).database.beginTransaction();
                    throw null;
                } catch (Throwable th) {
                    // Any Throwable raised in this step is stored on the ViewTransform as a
                    // FailureState instead of escaping run().
                    viewTransform.setState(new FailureState(th));
                    break;
                }
            }
            case 3:
                try {
                    // Copies a finished Future2's outcome into the target's completer.
                    // Cancellation cancels the target without interrupting, and the finally block
                    // clears the target's source on every path.
                    CompleterFuture future = (ManagedFuture) this.target;
                    Object result = FutureUtils.getDone((Future2) this.payload);
                    FutureCompleter completer = future.completer;
                    // With no completer, neither the value nor the failure is forwarded.
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException unused) {
                    ((ManagedFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    CompleterFuture future = (ManagedFuture) this.target;
                    Throwable cause = e.getCause();
                    FutureCompleter completer = future.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ManagedFuture) this.target).source = null;
                }
                return;
            case 4: {
                DeferredProvider provider = (DeferredProvider) this.payload;
                InstanceProvider result = (InstanceProvider) this.target;
                // Tags.EMPTY marks a provider that has not yet been given its delegate, so a
                // second call reaches the failure branch.
                if (provider.delegate == Tags.EMPTY) {
                    PendingHandler pending;
                    // The pending handler is taken and the delegate stored under one lock, so a
                    // handler registered concurrently either sees the delegate or is the one
                    // captured here.
                    synchronized (provider) {
                        pending = provider.handler;
                        provider.handler = null;
                        provider.delegate = result;
                    }
                    // The waiting handler gets the provider (NullPointerException if none was pending).
                    pending.handle(result);
                } else {
                    StateChecks.fail("provide() can be called only once.");
                }
                return;
            }
            case 5: {
                ListHolder listHolder = (ListHolder) this.payload;
                InstanceProvider result = (InstanceProvider) this.target;
                synchronized (listHolder) {
                    // A null values list means results are not being collected yet, so the
                    // provider is kept for later; otherwise it is resolved now with get() and only
                    // its value is stored.
                    if (listHolder.values == null) {
                        listHolder.providers.add(result);
                    } else {
                        listHolder.values.add(result.get());
                    }
                }
                return;
            }
            case 6: {
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                int i = JobInfoSchedulerService.T;
                // Reports the job as finished with needsReschedule false, so the scheduler does
                // not retry it.
                service.jobFinished(parameters, false);
                return;
            }
            case 7:
                try {
                    // Counts tasks run back to back on this worker since it started or was last
                    // dispatched.
                    int i = 0;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th3) {
                            // A failing task is passed to the handler and the loop goes on, so one
                            // bad task does not stop the queue.
                            ExceptionHandling.handle(LogTags.DEFAULT, th3);
                        }
                        // A null next task ends the loop and this worker returns normally.
                        Runnable runnable = ((ExecutorQueue) this.target).nextTask();
                        if (runnable == null) {
                            return;
                        }
                        // Reusing this instance for the next task lets the same object be
                        // re-dispatched below without allocating.
                        this.payload = runnable;
                        // After 16 tasks in a row, hand this worker back to the dispatcher if it asks for it.
                        if (++i >= 16) {
                            ExecutorQueue queue = (ExecutorQueue) this.target;
                            if (DispatchUtils.isDispatchNeeded(queue.dispatcher, queue)) {
                                DispatchUtils.dispatch(queue.dispatcher, queue, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Only a throwable escaping the loop reaches this decrement of the
                    // running-worker count, done under the queue's worker lock before rethrowing.
                    ExecutorQueue queue = (ExecutorQueue) this.target;
                    synchronized (queue.workerLock) {
                        ExecutorQueue.RUNNING_WORKERS.decrementAndGet(queue);
                    }
                    throw th;
                }
            case 8:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 9:
                ((SuspendedContinuation) this.target).resumeWithValue((Value) this.payload);
                return;
            case 10:
                runAndRelease();
                return;
            case 11: {
                SessionRegistry serviceRegistry = ((ServiceHolder) this.target).owner.registry;
                String str = (String) this.payload;
                synchronized (serviceRegistry.lock) {
                    ListenerSession activeSession = (ListenerSession) serviceRegistry.activeEntries.get(str);
                    ListenerSession queuedSession = (ListenerSession) serviceRegistry.queuedEntries.get(str);
                }
                return;
            }
            case 12: {
                Future future2 = (Future2) this.payload;
                // A cancelled future cancels the continuation with a null cause; otherwise its
                // value or failure resumes it.
                boolean cancelled = future2.isCancelled();
                SuspendedContinuation continuation = (SuspendedContinuation) this.target;
                if (cancelled) {
                    continuation.cancel(null);
                } else {
                    try {
                        continuation.resumeWith(FutureValues.get(future2));
                    } catch (ExecutionException e2) {
                        // A present cause resumes the continuation with a FailureResult. A null
                        // cause throws NullResultException from run() instead, leaving the
                        // continuation unresumed.
                        Throwable cause = e2.getCause();
                        if (cause == null) {
                            NullResultException exception = new NullResultException();
                            StackTraces.sanitize(exception, StackTraces.class.getName());
                            throw exception;
                        }
                        continuation.resumeWith(new FailureResult(cause));
                    }
                }
                return;
            }
            case 13:
                notifyListenersOfState();
                return;
            case 14: {
                ExtractorRegistry registry = (ExtractorRegistry) this.payload;
                Bundle bundle = (Bundle) this.target;
                SessionManager sessions = registry.sessions;
                // The extractor loop runs only if the locked BundleCheck on this bundle returns
                // true.
                if ((Boolean) sessions.runLocked(new BundleCheck(sessions, bundle, (byte) 0))) {
                    Extractor extractor = registry.extractor;
                    LazyRef serviceRef = extractor.serviceRef;
                    LogTag tag = Extractor.LOG;
                    tag.info("Run extractor loop");
                    AtomicBoolean looping = extractor.looping;
                    // compareAndSet lets a single thread run the loop; a second caller takes the
                    // debug branch and returns at once.
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            TransactionTask task;
                            try {
                                // An error while fetching a task is logged, and when it names a
                                // session (sessionId 0 or more) that session is reported failed.
                                // The task is then set to null, which ends the loop.
                                task = extractor.taskQueue.nextTask();
                            } catch (ExtractionException e) {
                                Object[] args = new Object[1];
                                int sessionNumber = e.sessionId;
                                args[0] = e.getMessage();
                                tag.error("Error while getting next extraction task: %s", args);
                                if (sessionNumber >= 0) {
                                    ((ExtractionService) serviceRef.get()).onSessionFailed(sessionNumber);
                                    extractor.handleFailure(sessionNumber, e);
                                }
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Tasks are routed by runtime type in this fixed order, and each
                                // handled task continues with the next fetch.
                                if (task instanceof ParcelFileEntry) {
                                    extractor.parcelFileHandler.handle((ParcelFileEntry) task);
                                    continue;
                                }
                                if (task instanceof TextEntry) {
                                    extractor.textHandler.handle((TextEntry) task);
                                    continue;
                                }
                                if (task instanceof KeyedValue) {
                                    extractor.keyedValueHandler.handle((KeyedValue) task);
                                    continue;
                                }
                                if (task instanceof ChunkEntry) {
                                    extractor.chunkHandler.handle((ChunkEntry) task);
                                    continue;
                                }
                                if (task instanceof TrackEntry) {
                                    extractor.trackHandler.handle((TrackEntry) task);
                                    continue;
                                }
                                if (task instanceof ResultEntry) {
                                    extractor.resultHandler.handle((ResultEntry) task);
                                    continue;
                                }
                                // Unknown task types are logged and skipped, not failed.
                                tag.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e2) {
                                // A handler Exception fails only that task's session; the loop
                                // keeps fetching.
                                tag.error("Error during extraction task: %s", e2.getMessage());
                                ((ExtractionService) serviceRef.get()).onSessionFailed(task.sessionId);
                                extractor.handleFailure(task.sessionId, e2);
                            }
                        }
                        // Cleared once the queue returns no task, so a later call can start a new
                        // loop.
                        looping.set(false);
                        return;
                    }
                    tag.debug("runLoop already looping; return");
                }
                return;
            }
            case 15:
                notifyRegistryListeners();
                return;
            case 16: {
                IntentLauncher launcher = (IntentLauncher) this.payload;
                Intent intent = (Intent) this.target;
                launcher.receiver.deliver(intent);
                return;
            }
            case 17: {
                ChunkDispatch dispatch = (ChunkDispatch) this.payload;
                ChunkEntry chunkEntry = (ChunkEntry) this.target;
                ChunkSink channel2 = dispatch.sink;
                String transferId2 = (String) chunkEntry.transferId;
                int chunkNumber2 = chunkEntry.chunkNumber;
                // The chunk is acknowledged with arguments in the order data, chunk number,
                // transfer id; kind 18 does the same for a ResultEntry.
                channel2.acknowledge(chunkEntry.data, chunkNumber2, transferId2);
                return;
            }
            case 18: {
                Router router = (Router) this.payload;
                ResultEntry resultEntry = (ResultEntry) this.target;
                ChunkSink channel = router.sink;
                String transferId = (String) resultEntry.transferId;
                int chunkNumber = resultEntry.chunkNumber;
                channel.acknowledge(resultEntry.data, chunkNumber, transferId);
                return;
            }
            case 19: {
                SignInOptionsParcel status = (SignInOptionsParcel) this.payload;
                ClientConnection apiManager = (ClientConnection) this.target;
                ServiceClient client = apiManager.client;
                // With no connection registered under this api key, the status is dropped.
                ApiConnection connection = (ApiConnection) apiManager.manager.connections.get(apiManager.apiKey);
                if (connection != null) {
                    // Status code 0 means the connection succeeded; any other code goes to
                    // onConnectionFailed unchanged.
                    if (status.statusCode == 0) {
                        apiManager.connected = true;
                        // A client that needs sign-in waits for kind 20 to store the account
                        // accessor; until then nothing is requested here.
                        if (client.requiresSignIn()) {
                            if (apiManager.connected) {
                                AccountAccessor accessor = apiManager.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, apiManager.scopes);
                                }
                            }
                        } else {
                            try {
                                // A client that needs no sign-in asks for the service right away,
                                // with no account and its own scopes.
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                // A SecurityException disconnects the client and reports a failure
                                // with status code 10.
                                connection.onConnectionFailed(new SignInOptionsParcel(10), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 20: {
                SignInService signInService = (SignInService) this.target;
                ParcelableRequest parcelableRequest = (ParcelableRequest) this.payload;
                SignInOptionsParcel requestStatus = parcelableRequest.status;
                // Handles the sign-in result: a non-zero request status is reported as is, and
                // every path ends by disconnecting the sign-in client.
                if (requestStatus.statusCode == 0) {
                    ResolveResult resolveResult = parcelableRequest.resolveResult;
                    // A successful status must carry a resolve result.
                    Objects2.checkNotNull(resolveResult);
                    SignInOptionsParcel signInOptionsParcel2 = resolveResult.status;
                    // Sign-in succeeded but account resolution failed: logs it, reports that
                    // status, disconnects and returns early.
                    if (signInOptionsParcel2.statusCode != 0) {
                        String valueOf = String.valueOf(signInOptionsParcel2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf),
                                exception);
                        signInService.callback.reportFailure(signInOptionsParcel2);
                        signInService.signInClient.disconnect();
                        return;
                    }
                    ClientConnection apiManager = signInService.callback;
                    IBinder binder = resolveResult.accountBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int flags = AccessorStub.FLAGS;
                        // A binder in the same process returns its local accessor object;
                        // otherwise a proxy over the binder is built.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor",
                                    (byte) 2);
                        }
                    }
                    Set scopes = signInService.scopes;
                    // Accessor and scopes are saved on the connection so kind 19 can use them if
                    // it connects later.
                    if (accessor != null && scopes != null) {
                        apiManager.accountAccessor = accessor;
                        apiManager.scopes = scopes;
                        // If the connection is already up, the service is requested now with the
                        // signed-in account.
                        if (apiManager.connected) {
                            apiManager.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        // A missing accessor or scope set is reported as status code 4.
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        apiManager.reportFailure(new SignInOptionsParcel(4));
                    }
                } else {
                    signInService.callback.reportFailure(requestStatus);
                }
                signInService.signInClient.disconnect();
                return;
            }
            case 21: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.payload;
                // Blocks on the reference queue until the target set is empty; each dequeued
                // reference is handled at most once.
                while (!((Set) this.target).isEmpty()) {
                    try {
                        CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                        // Only a reference still present in its set is cleaned, so clear() and
                        // clean() run at most once per reference here.
                        if (cleanupReference.references.remove(cleanupReference)) {
                            cleanupReference.clear();
                            cleanupReference.action.clean();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
            }
            case 22: {
                boolean canceled = ((TaskResult) this.payload).canceled;
                TaskWaiter waiter = (TaskWaiter) this.target;
                // A cancelled source cancels the waiter's result task instead of awaiting.
                if (canceled) {
                    waiter.resultTask.cancel();
                } else {
                    AwaitedValue value;
                    try {
                        value = Tasks2.await((TaskResult) this.payload);
                    } catch (TaskException e3) {
                        // A TaskException wrapping an Exception passes on that cause; otherwise
                        // the TaskException itself is set. Any other Exception from await is set
                        // directly.
                        boolean causedByException = e3.getCause() instanceof Exception;
                        TaskResult resultTask = ((TaskWaiter) this.target).resultTask;
                        if (causedByException) {
                            resultTask.setException((Exception) e3.getCause());
                            return;
                        }
                        resultTask.setException(e3);
                        return;
                    } catch (Exception e4) {
                        ((TaskWaiter) this.target).resultTask.setException(e4);
                        return;
                    }
                    ((TaskWaiter) this.target).resultTask.setResult(value);
                }
                return;
            }
            case 23: {
                Callable callable = (Callable) this.payload;
                CompletionSource completionSource = (CompletionSource) this.target;
                Object result;
                try {
                    // MlException from the callable is passed on unchanged, and any other
                    // Exception is wrapped in an MlException with a generic message.
                    result = callable.call();
                } catch (MlException e5) {
                    completionSource.setException(e5);
                    return;
                } catch (Exception e6) {
                    completionSource.setException(new MlException("Internal error has occurred when executing ML Kit tasks", e6));
                    return;
                }
                completionSource.task.setResult(result);
                return;
            }
            case 24:
                deliverCompletion();
                return;
            case 25:
                deliverFailure();
                return;
            case 26:
                finishShutdown();
                return;
            case 27:
                deliverSuccess();
                return;
            case 28: {
                Guard guard = (Guard) this.payload;
                AtomicReference runningThread = (AtomicReference) guard.runningThread;
                // Marks the current thread as running the guard; finding another thread already
                // stored means overlapping use, so it throws.
                if (runningThread.getAndSet(Thread.currentThread()) != null) {
                    throw new IllegalStateException();
                }
                Runnable runnable = (Runnable) this.target;
                try {
                    runnable.run();
                } catch (Throwable th) {
                    // On failure the marker is still cleared and drain() still runs, and any
                    // cleanup error is added as suppressed to the original throwable.
                    try {
                        runningThread.set(null);
                        guard.drain();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // On success the marker is cleared before drain(), so work drained here sees no
                // running thread.
                runningThread.set(null);
                guard.drain();
                return;
            }
            // Summarizes pending duration samples for the text detection event per key and sends
            // one report per key, then drops the bucket.
            default: {
                Metrics metrics = (Metrics) this.payload;
                Percentiles event = Percentiles.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                MetricsHost host = (MetricsHost) this.target;
                HashMap pending = metrics.pending;
                EventBucket bucket = (EventBucket) pending.get(event);
                if (bucket != null) {
                    MultimapField multimap = bucket.multimap;
                    KeysField keys = bucket.keys;
                    // The keys view is built lazily and cached on the bucket for later runs.
                    if (keys == null) {
                        keys = new KeysField(bucket, multimap);
                        bucket.keys = keys;
                    }
                    for (Object item : keys) {
                        Collection collection = (Collection) multimap.get(item);
                        // A key with no collection is treated as an empty list.
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        ArrayList values = new ArrayList(list instanceof RandomAccess
                                ? new RandomAccessSubList(bucket, item, list, null)
                                : new WrappedList(bucket, item, list, null));
                        // Samples are copied into a new list and sorted, so the percentile calls
                        // read ordered values without changing the bucket.
                        Collections.sort(values);
                        // Mean and percentiles of the collected durations.
                        StatsRecord preprocessConfig = new StatsRecord();
                        int size = values.size();
                        long total = 0L;
                        int i = 0;
                        while (i < size) {
                            Object value = values.get(i);
                            i++;
                            total = (Long) value + total;
                        }
                        // Mean is total divided by count using integer division, e.g. samples 10,
                        // 20, 30, 45 give 105 / 4 = 26. Masking with Long.MAX_VALUE clears the
                        // sign bit, so non-negative results pass unchanged.
                        preprocessConfig.descriptor = total / values.size() & Long.MAX_VALUE;
                        preprocessConfig.upper = Metrics.percentile(values, 100.0d) & Long.MAX_VALUE;
                        preprocessConfig.content = Metrics.percentile(values, 75.0d) & Long.MAX_VALUE;
                        preprocessConfig.median = Metrics.percentile(values, 50.0d) & Long.MAX_VALUE;
                        preprocessConfig.lowerQuartile = Metrics.percentile(values, 25.0d) & Long.MAX_VALUE;
                        preprocessConfig.lower = Long.MAX_VALUE & Metrics.percentile(values, 0.0d);
                        Summary summary = new Summary(preprocessConfig);
                        int count = values.size();
                        EngineSession session = (EngineSession) host.session;
                        Item key = (Item) item;
                        StatsRecord preprocessConfig2 = new StatsRecord();
                        // Tags the record as thick or thin client from the session options.
                        preprocessConfig2.descriptor = session.options.isThick() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
                        Builder builder = new Builder((byte) 18, false);
                        // The sample count is masked with Integer.MAX_VALUE, clearing its sign bit
                        // like the longs above.
                        builder.count = count & Integer.MAX_VALUE;
                        builder.item = key;
                        builder.summary = summary;
                        preprocessConfig2.content = new ProtoWrapper(builder);
                        ZoneMetadata zoneMetadata = new ZoneMetadata(preprocessConfig2, 0);
                        String sessionTag = metrics.sessionTag();
                        // Each per-key report is handed to the background executor, so this run
                        // only builds and queues them.
                        BackgroundExecutor.execute(1, new MetricsReporter(metrics, zoneMetadata, event, sessionTag));
                    }
                    // Removing the event after all keys are queued makes the next run start from
                    // fresh samples.
                    pending.remove(event);
                }
                return;
            }
        }
    }

    /**
     * The tracker is marked done under its lock in a finally block, so it is released even when
     * the wrapped task throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((TaskTracker) this.payload).lock) {
                ((TaskTracker) this.payload).markDone();
            }
        }
    }

    /**
     * Tells each registered observer about the state object held in target, while holding the
     * registry lock.
     */
    private final void notifyListenersOfState() {
        PackStateRegistry registry = (PackStateRegistry) this.payload;
        com.google.android.play.core.assetpacks.bs bsVar = (com.google.android.play.core.assetpacks.bs) this.target;
        synchronized (registry) {
            // Iterates over a copy of the listeners, so an observer that adds or removes listeners
            // during the callback does not break the iteration. HashSet order is unspecified.
            Iterator it = new HashSet(registry.listeners).iterator();
            while (it.hasNext()) {
                ((PackStateObserver) it.next()).onStateUpdate(bsVar);
            }
        }
    }

    /**
     * Same snapshot-and-notify steps as notifyListenersOfState, reached through kind 15.
     */
    private final void notifyRegistryListeners() {
        PackStateRegistry registry = (PackStateRegistry) this.payload;
        com.google.android.play.core.assetpacks.bs bsVar = (com.google.android.play.core.assetpacks.bs) this.target;
        synchronized (registry) {
            Iterator it = new HashSet(registry.listeners).iterator();
            while (it.hasNext()) {
                ((PackStateObserver) it.next()).onStateUpdate(bsVar);
            }
        }
    }

    /**
     * Calls the completion listener with the task while holding the dispatcher lock, so it does
     * not overlap other callbacks that take the same lock.
     */
    private final void deliverCompletion() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            ((CompletionListener) ((ListenerDispatcher) this.target).listener).onComplete((TaskResult) this.payload);
        }
    }

    /**
     * Delivers the task's exception to the failure listener under the dispatcher lock.
     */
    private final void deliverFailure() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            FailureListener listener = (FailureListener) ((ListenerDispatcher) this.target).listener;
            Exception exception = ((TaskResult) this.payload).getException();
            // This path is meant for failed tasks, so the exception must be non-null.
            Objects2.checkNotNull(exception);
            listener.onFailure(exception);
        }
    }

    /**
     * Drops one reference to the engine session and completes the source with null.
     */
    private final void finishShutdown() {
        EngineSession session = (EngineSession) this.payload;
        CompletionSource completionSource = (CompletionSource) this.target;
        // A count below zero means more releases than acquisitions, so it throws before touching
        // any state.
        int remaining = session.refCount.decrementAndGet();
        if (remaining < 0) {
            throw new IllegalStateException();
        }
        // The last release frees the engine under the session lock and then marks the session
        // inactive.
        if (remaining == 0) {
            synchronized (session) {
                EngineSession.released = true;
                session.engine.release();
            }
            session.active.set(false);
        }
        // Both caches are cleared on every release, not only the last.
        ModelCache.ENTRIES.clear();
        ResultCache.ENTRIES.clear();
        completionSource.task.setResult(null);
    }

    /**
     * Passes the task's result to the success listener under the dispatcher lock.
     */
    private final void deliverSuccess() {
        synchronized (((ListenerDispatcher) this.target).lock) {
            ((SuccessListener) ((ListenerDispatcher) this.target).listener).onSuccess(((TaskResult) this.payload).getResult());
        }
    }

    /**
     * Kind 0 includes its result sink in the text; the other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch ((int) this.kind) {
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + (ResultSink) this.target;
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind 2 action over the loader input with a new ViewTransform as payload; the UUID
     * is not stored.
     */
    public TaskRunnable(LoaderInput loaderInput, UUID uuid) {
        this.kind = (byte) 2;
        this.target = loaderInput;
        this.kind = (byte) 2;
        this.payload = new ViewTransform((byte) 2);
    }

    /**
     * Sets kind 29, which no case matches, so run() takes the default metrics branch with metrics
     * as payload and host as target.
     */
    public TaskRunnable(Metrics metrics, MetricsHost host) {
        this.kind = 29;
        Percentiles percentiles = Percentiles.UNKNOWN_EVENT;
        this.payload = metrics;
        this.target = host;
    }
}
