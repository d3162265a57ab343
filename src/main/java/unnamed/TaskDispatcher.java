/*
 * Runs one of many small tasks chosen by the kind byte, with each case casting the stored target
 * and payload to the types it expects, so a mismatched kind and argument pair only fails with a
 * ClassCastException when run is called. Most cases forward a single call. A few carry more logic:
 * saving one JSON store entry to a file with backoff retries, fetching server time and posting the
 * result back as another instance of this class, filtering the ids of a topic registry, and
 * starting SDK initialization. All three fields are final, so an instance can be posted to a
 * handler or executor, and its work runs on whichever thread calls run.
 */
package unnamed;

import ads_mobile_sdk.fr3;
import ads_mobile_sdk.if3;
import ads_mobile_sdk.ly3;
import ads_mobile_sdk.mf3;
import ads_mobile_sdk.ny3;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {

    public final Object payload;

    public final Object target;

    /**
     * Selects the branch in run: values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte kind;

    public TaskDispatcher(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Used by kind 6. While the set's resolvedValues list is still null the provider is queued in
     * pendingProviders; otherwise it is resolved at once and its value appended. The null check
     * and the add happen under the set's monitor as one step.
     */
    private final void deliverResult() {
        LazyProviderSet providerSet = (LazyProviderSet) this.target;
        ValueProvider continuationTask = (ValueProvider) this.payload;
        synchronized (providerSet) {
            if (providerSet.resolvedValues == null) {
                providerSet.pendingProviders.add(continuationTask);
            }
            else {
                providerSet.resolvedValues.add(continuationTask.get());
            }
        }
    }

    /**
     * Used by kind 16. Each outer listener is told the work id executed with false, and the whole
     * walk holds the processor's lock.
     */
    private final void notifyListeners() {
        WorkProcessor processor = (WorkProcessor) this.target;
        WorkId workId = (WorkId) this.payload;
        synchronized (processor.lock) {
            Iterable listeners = processor.outerListeners;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((ExecutionCallback) iterator.next()).onExecuted(workId, false);
            }
        }
    }

    /**
     * Used by kind 20. Writes the current value of one key to its own file, or deletes that file
     * when the value is null. On an IOException it records the key as failed and schedules at most
     * one retry, with a growing delay.
     */
    private final void persistEntry() {
        JsonFileStore store = (JsonFileStore) this.target;
        String key = (String) this.payload;
        String json;
        // Removing the key from dirtyKeys and reading its value under the same lock gives one
        // consistent snapshot; the file work then runs without holding the lock.
        synchronized (store.lock) {
            store.dirtyKeys.remove(key);
            json = (String) store.values.get(key);
        }
        {
            File parent = store.directory;
            String encode;
            {
                String urlEncoded;
                try {
                    // UTF-8 is always available, so the checked exception is only passed on
                    // unchecked rather than declared.
                    urlEncoded = URLEncoder.encode(key, "UTF-8");
                }
                catch (UnsupportedEncodingException ex) {
                    throw rethrowUnchecked(ex);
                }
                // The encoded key becomes the file name, so it has to stay short enough
                if (urlEncoded.length() <= 246) {
                    encode = urlEncoded;
                }
                else {
                    // A key whose encoding is 247 characters or more is never saved; the warning
                    // shows just its first 40 characters followed by an ellipsis.
                    SdkLog.logWarning(StringBuilding.concat("Key too long for a save file name: ", StringSlicing.take(40, key), "\u2026"));
                    return;
                }
            }
            // With the .json suffix, the longest allowed name is 246 + 5 = 251 characters.
            File saveFile = new File(parent, encode.concat(".json"));
            // The holder wraps the save file together with a secondary and a tertiary file; writes
            // go through its start, fail and finish calls.
            SharedHolder backingFile = new SharedHolder(saveFile, (byte) 8);
            try {
                // A null value means the key has no stored value, so the save file and the
                // holder's two related files are removed instead of written.
                if (json == null) {
                    saveFile.delete();
                    ((File) backingFile.secondary).delete();
                    ((File) backingFile.tertiary).delete();
                }
                else {
                    byte[] bytes = json.getBytes(CharsetHolder.UTF_8);
                    {
                        FileOutputStream output = backingFile.startWrite();
                        {
                            try {
                                output.write(bytes);
                            }
                            catch (IOException err) {
                                // The holder is told of the failure before the exception is
                                // rethrown to the outer catch, which records the key for retry.
                                backingFile.failWrite(output);
                                throw err;
                            }
                            backingFile.finishWrite(output);
                        }
                    }
                }
                synchronized (store.lock) {
                    // The backoff delay resets to zero only when no keys are still failing, so one
                    // success does not shorten the wait for other keys that keep failing.
                    if (store.failedKeys.isEmpty()) {
                        store.retryDelayMillis = 0L;
                    }
                    return;
                }
            }
            catch (IOException ex) {
                store.errorHandler.invoke("Could not save \"" + key + "\"", ex);
                synchronized (store.lock) {
                    store.failedKeys.add(key);
                    // While a retry is pending, further failures only add their key to failedKeys.
                    if (!store.retryScheduled) {
                        store.retryScheduled = true;
                        long delayMillis;
                        {
                            // Exponential backoff, capped at one minute
                            long previousDelay = store.retryDelayMillis;
                            // Starting from zero the delay goes 1000, 2000, 4000 and so on up to
                            // 32000 ms; the next doubling, 64000, is capped to 60000.
                            if (previousDelay == 0L) {
                                delayMillis = 1000L;
                            }
                            else {
                                delayMillis = Math.min(previousDelay * 2L, 60000L);
                            }
                        }
                        store.retryDelayMillis = delayMillis;
                        try {
                            // The retry runs the store's retry method once the computed delay has
                            // passed.
                            store.scheduler.invoke(delayMillis, new MethodReference(0, store, JsonFileStore.class, "retry", "retry()V", 0, (byte) 2));
                        }
                        catch (RejectedExecutionException rejected) {
                            // If the scheduler refuses the task, the flag is cleared so the next
                            // failure can try again; the grown delay is kept.
                            store.retryScheduled = false;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                // Reached for every kind without a case. While d reads false, a new layer that
                // fills frame layout c is created, the payload content is rendered into it, and it
                // is added, all under the container's monitor.
                ads_mobile_sdk.p32 container = (ads_mobile_sdk.p32) target;
                String content = (String) payload;
                synchronized (container) {
                    if (!container.d.get()) {
                        FrameLayout frameLayout = container.c;
                        Context context = frameLayout.getContext();
                        // A layout with no context gets nothing rendered.
                        if (context != null) {
                            FrameLayout layer = new FrameLayout(context);
                            layer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                            LayoutRenderer.render(context, layer, content);
                            frameLayout.addView(layer);
                        }
                    }
                }
                return;
            }
            case 28: {
                mf3 inputHandler = (mf3) target;
                InputEvent event = (InputEvent) payload;
                try {
                    inputHandler.b(event);
                    return;
                } finally {
                    // The finally block recycles the event even when b throws; only a MotionEvent
                    // is recycled.
                    if (event instanceof MotionEvent) {
                        ((MotionEvent) event).recycle();
                    }
                }
            }
            case 27: {
                ads_mobile_sdk.iz0 worker = (ads_mobile_sdk.iz0) target;
                QueuedItem item = (QueuedItem) payload;
                // The item is only handed on, wrapped as scheduled work, to executor c, so this
                // task finishes before that work runs.
                worker.c.execute(new ScheduledWork(worker, item, 1, 0L, (byte) 1));
                return;
            }
            case 26: {
                if3 initTask = (if3) target;
                ads_mobile_sdk.uu2 request = (ads_mobile_sdk.uu2) payload;
                ny3 loader = initTask.a;
                loader.getClass();
                ads_mobile_sdk.y9 reporter = loader.c;
                long currentTimeMillis = System.currentTimeMillis();
                // The load is timed: success reports 3000 with the elapsed time, an ly3 failure
                // reports its own code, and any other exception reports 4010. Both failure paths
                // end in SdkException(2), so h is set only after a successful load.
                try {
                    loader.a(loader.a(request));
                    reporter.a.a(3000, System.currentTimeMillis() - currentTimeMillis, null, null);
                    new CompletableResult().complete(Boolean.TRUE);
                } catch (ly3 e) {
                    reporter.a(e.a, System.currentTimeMillis() - currentTimeMillis, e);
                    throw new SdkException(2);
                } catch (Exception e2) {
                    reporter.a(4010, System.currentTimeMillis() - currentTimeMillis, e2);
                    throw new SdkException(2);
                }
                initTask.h.set("2.975916745." + request.a.y());
                return;
            }
            case 25: {
                Integer priority = (Integer) target;
                Runnable task = (Runnable) payload;
                // setThreadPriority changes the calling thread, so on a pooled thread the new
                // priority stays after the task ends.
                android.os.Process.setThreadPriority(priority.intValue());
                task.run();
                return;
            }
            case 24: {
                PrepareHandler handler = (PrepareHandler) target;
                PrepareState state = (PrepareState) payload;
                ((PrepareHandlerImpl) handler).getClass();
                Void result = (Void) (Object) state;
                return;
            }
            case 23: {
                PrepareHandler handler = (PrepareHandler) target;
                PrepareResult prepareResult = (PrepareResult) payload;
                ((PrepareHandlerImpl) handler).getClass();
                PrepareResultImpl result = (PrepareResultImpl) (Object) prepareResult;
                return;
            }
            case 22: {
                Runnable task = (Runnable) target;
                CompletionLatch latch = (CompletionLatch) payload;
                // The latch is marked done even if the task throws, so anything waiting on it is
                // released either way; the exception still propagates.
                try {
                    task.run();
                } finally {
                    latch.markDone();
                }
                return;
            }
            case 21: {
                ThreadExceptionHandler exceptionHandler = (ThreadExceptionHandler) target;
                CrashedThread thread = (CrashedThread) payload;
                ((CrashReporter) exceptionHandler.delegate).report(thread, 3);
                return;
            }
            case 20: {
                persistEntry();
                return;
            }
            case 19: {
                StatusListener listener = (StatusListener) target;
                StatusUpdate update = (StatusUpdate) payload;
                listener.invoke(update);
                return;
            }
            case 18: {
                TimeCallback callback = (TimeCallback) target;
                Long time = (Long) payload;
                callback.invoke(time);
                return;
            }
            case 17: {
                TimeSyncClient client = (TimeSyncClient) target;
                TimeCallback callback = (TimeCallback) payload;
                Long serverTime = null;
                try {
                    // The result is posted to the client's main handler as a kind 18 task.
                    // serverTime stays null when the request fails, the status is not 200, the
                    // body is null or not JSON, or now is missing or not positive. For example, a
                    // body of {"now":0} gives null.
                    ResultPair response = TimeSyncClient.request("{\"action\":\"time\"}");
                    int status = ((Number) response.first).intValue();
                    String body = (String) response.second;
                    if (status == 200) {
                        try {
                            long now = new JSONObject(body == null ? "" : body).optLong("now", 0L);
                            if (now > 0L) {
                                serverTime = now;
                            }
                        } catch (JSONException e) {
                            // An unreadable body leaves the time unknown
                        }
                    }
                } catch (IOException e) {
                    // A failed request leaves the time unknown
                }
                client.mainHandler.post(new TaskDispatcher(callback, serverTime, (byte) 18));
                return;
            }
            case 16: {
                notifyListeners();
                return;
            }
            case 15: {
                IdListReceiver receiver = (IdListReceiver) target;
                ArrayList<String> ids = (ArrayList<String>) payload;
                TopicRegistry registry = receiver.registry;
                LinkedHashMap pending = registry.pendingRunnables;
                // Only ids matching ID_PATTERN are kept. A LinkedHashSet then drops repeats while
                // keeping first-seen order, so 40 matching ids with 5 repeats leave 35 distinct
                // ids before the cap.
                ArrayList<String> validIds = new ArrayList<>();
                int size = ids.size();
                int i = 0;
                while (i < size) {
                    String id = ids.get(i);
                    i++;
                    if (TopicRegistry.ID_PATTERN.matches(id)) {
                        validIds.add(id);
                    }
                }
                // Distinct ids, at most 32 of them
                registry.ids = CollectionUtils.take(CollectionUtils.toList(new LinkedHashSet<>(validIds)), 32);
                // Once the ids are ready, every runnable still in pendingRunnables is removed from
                // the handler and the map is cleared. Active ids are then trimmed to the allowed
                // ones, and a follow-up registry task is posted.
                registry.ready = true;
                Iterable iterable = pending.values();
                Handler handler = registry.handler;
                for (Runnable runnable : (Iterable<Runnable>) iterable) {
                    handler.removeCallbacks(runnable);
                }
                pending.clear();
                registry.activeIds.retainAll(registry.allowedIds);
                registry.post(new RegistryTask(registry, (byte) 2));
                return;
            }
            case 14: {
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) payload;
                // Passing false tells JobScheduler the job is finished and should not be
                // rescheduled.
                jobService.jobFinished(parameters, false);
                return;
            }
            case 13: {
                UrlRequestImpl request = (UrlRequestImpl) target;
                ReadRequest readRequest = (ReadRequest) payload;
                // The read is moved onto the request's executor under the name read.
                request.runOnExecutor(new UploadSinkTask(request, readRequest, (byte) 2), "read");
                return;
            }
            case 12: {
                UrlRequestImpl request = (UrlRequestImpl) target;
                ResponseDetails details = (ResponseDetails) payload;
                CallbackExecutor callbackExecutor = request.callbackExecutor;
                // The URL is read when this task runs, not when it was created, and is passed with
                // the details to the redirect callback.
                String currentUrl = request.currentUrl;
                callbackExecutor.execute(new CallbackTask(callbackExecutor, details, currentUrl, (byte) 6), "onRedirectReceived");
                return;
            }
            case 11: {
                String taskName = (String) target;
                UploadSinkTask callback = (UploadSinkTask) payload;
                // If the callback throws, the trace section is still ended; a failure while ending
                // it is attached as suppressed, so the callback's exception is the one rethrown.
                Tracing.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + taskName + " running callback");
                try {
                    callback.run();
                } catch (Throwable t1) {
                    try {
                        Trace.endSection();
                    } catch (Throwable t2) {
                        t1.addSuppressed(t2);
                    }
                    throw t1;
                }
                Trace.endSection();
                return;
            }
            case 10: {
                ScriptRunner runner = (ScriptRunner) target;
                String script = (String) payload;
                ((WebView) runner.webView).evaluateJavascript(script, null);
                return;
            }
            case 9: {
                Callable<?> callable = (Callable<?>) target;
                AsyncJob job = (AsyncJob) payload;
                SettableResult result = job.future;
                try {
                    // The future gets the callable's value or any Exception it throws; an Error is
                    // not caught and leaves the future unset.
                    result.set(callable.call());
                } catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 8: {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) payload;
                // The priority and the optional StrictMode policy apply to the current thread
                // before the runnable starts; with a null policy the thread keeps its existing
                // one.
                android.os.Process.setThreadPriority(factory.threadPriority);
                StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 7: {
                List list = (List) target;
                StateTracker tracker = (StateTracker) payload;
                for (ControllerBinding binding : (List<ControllerBinding>) list) {
                    // The tracker's current state is re-read for each binding. A constrained state
                    // sends a blocked value carrying the controller's reason; otherwise the shared
                    // satisfied instance is sent.
                    Object t = tracker.currentState;
                    StateController controller = binding.controller;
                    ConstraintState state = controller.isConstrained(t) ? new ConstraintBlocked(controller.reason()) : ConstraintSatisfied.INSTANCE;
                    StateChannel channel = binding.channel;
                    channel.getClass();
                    channel.trySend(state);
                }
                return;
            }
            case 6: {
                deliverResult();
                return;
            }
            case 5: {
                SingleProviderSlot slot = (SingleProviderSlot) target;
                ValueProvider provider = (ValueProvider) payload;
                ProviderHandler handler;
                synchronized (slot) {
                    // The provider is installed only while delegate still equals NOT_PROVIDED, and
                    // installing it clears the slot's handler. A second provide reaches the
                    // illegal-state check instead.
                    if ((slot.delegate == SingleProviderSlot.NOT_PROVIDED)) {
                        handler = slot.handler;
                        slot.handler = null;
                        slot.delegate = provider;
                        handler.getClass();
                    }
                    else {
                        Checks.illegalState("provide() can be called only once.");
                    }
                }
                return;
            }
            case 4: {
                ResultForwarder forwarder = (ResultForwarder) target;
                PendingResult pendingResult = (PendingResult) payload;
                // The pending result is paired with its forwarder and dispatched on the
                // forwarder's executor.
                ForwardingTask task = new ForwardingTask(pendingResult, forwarder);
                forwarder.executor.dispatch(task);
                return;
            }
            case 3: {
                FinishedRequestListener listener = (FinishedRequestListener) target;
                FinishedRequestInfo info = (FinishedRequestInfo) payload;
                // Any Exception from the listener is logged and swallowed, so it never reaches the
                // thread that runs this task.
                try {
                    listener.onRequestFinished(info);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            }
            case 2: {
                EventProcessor processor = (EventProcessor) target;
                WebViewEvent webViewEvent = (WebViewEvent) payload;
                processor.handleEvent(webViewEvent);
                return;
            }
            case 1: {
                AdsSdkInitializer initializer = (AdsSdkInitializer) target;
                String appId = (String) payload;
                // The app id is processed with null as the second argument.
                initializer.process(appId, null);
                return;
            }
            case 0: {
                AdsSdkInitializer initializer = (AdsSdkInitializer) target;
                SharedHolder settings = (SharedHolder) payload;
                Context context = initializer.context;
                InitializationCallback callback = new InitializationCallback(initializer);
                Context applicationContext = context.getApplicationContext();
                // Initialization needs the application context to be an Application; otherwise
                // only an error is logged and nothing starts.
                if (applicationContext instanceof Application) {
                    // compareAndSet lets only the first caller create the single-thread executor
                    // and launch the coroutine on it; later calls skip this.
                    if (ads_mobile_sdk.zz0.d.compareAndSet(false, true)) {
                        fr3 threadFactory = new fr3("WebView");
                        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, Durations.toDuration(0L, DurationUnitKind.SECONDS),
                                TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                        CoroutineBuilders.launch(Scopes.createScope(new DispatcherContext(dispatcher)), null, null,
                                new ads_mobile_sdk.lm((Application) applicationContext, null, (byte) 19), 3);
                    }
                    ads_mobile_sdk.fa componentHolder = ads_mobile_sdk.zz0.b;
                    ads_mobile_sdk.ad2 factory = new ads_mobile_sdk.ad2(context, (Application) applicationContext, (byte) 2);
                    Object component;
                    // The component is built once under the holder's monitor and reused
                    // afterwards, so concurrent initializations share one instance.
                    synchronized (componentHolder) {
                        component = componentHolder.a;
                        if (component == null) {
                            component = factory.invoke();
                            componentHolder.a = component;
                        }
                    }
                    ads_mobile_sdk.vf0 graph = (ads_mobile_sdk.vf0) component;
                    ((ads_mobile_sdk.ja1) graph.d.get()).a = settings;
                    ads_mobile_sdk.l43 configHolder = (ads_mobile_sdk.l43) graph.J0.get();
                    // The settings holder's secondary value is the SdkConfiguration stored in the
                    // config holder before the starter task is run.
                    SdkConfiguration configuration = (SdkConfiguration) settings.secondary;
                    configHolder.a.setValue(configHolder, ads_mobile_sdk.l43.b[0], configuration);
                    ads_mobile_sdk.cm1 starter = (ads_mobile_sdk.cm1) graph.q3.get();
                    TaskRunner.runTask(new ads_mobile_sdk.l8(starter, callback, null, (byte) 26));
                    synchronized (InitLock.LOCK) {}
                } else {
                    SdkLog.logError("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
                }
                return;
            }
        }
    }

    /**
     * Throws the given throwable unchanged without a throws clause: T is inferred as an unchecked
     * type at the call site and the cast is not checked at runtime, so a checked exception passes
     * through. The return type lets callers write throw, which keeps the compiler's flow analysis
     * satisfied.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
