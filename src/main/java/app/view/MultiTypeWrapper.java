/*
 * Wraps one of many unrelated objects behind a single class that implements a long list of
 * callback interfaces, so one instance can be handed to whichever API expects a given callback.
 * Each constructor fixes an integer `type` tag and stores the wrapped object in `payload`. Methods
 * shared by several interfaces switch on that tag to choose a branch, and the remaining methods
 * cast `payload` straight to the one class they expect. Calling a method on a wrapper built for a
 * different class therefore fails with ClassCastException. The `int` constructor creates its own
 * list or bundle for tags 3 and 24, and tag 1 lets `setPayload` replace the payload later.
 */
package app.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;
import android.view.View;

import analytics.ResponseCallback;
import analytics.ResponseHandler;

import ads.AdClient;
import ads.AdEventHub;
import ads.AdEventTarget;
import ads.AdSession;
import ads.AdStateListener;
import ads.AdStatus;
import ads.AsyncCallback;
import ads.CacheOwner;
import ads.CompletionListener;
import ads.ConfigSource;
import ads.DatabaseAction;
import ads.EventForwarder;
import ads.EventListener;
import ads.EventRegistry;
import ads.EventSink;
import ads.FailureHandler;
import ads.FilterCallback;
import ads.FilterException;
import ads.FilterTarget;
import ads.FlagSource;
import ads.LatencyListener;
import ads.LatencyReporter;
import ads.ListenerEntry;
import ads.LoadCallback;
import ads.LoadException;
import ads.PendingResult;
import ads.PendingValue;
import ads.QueryResult;
import ads.ResourceEntry;
import ads.ResourceKey;
import ads.ResponseData;
import ads.ResponseSink;
import ads.ResultCallback;
import ads.ResultConsumer;
import ads.ResultHandlers;
import ads.SessionListener;
import ads.StateListener;
import ads.TargetFilter;
import ads.TimingListener;

import callbacks.CompletionCallback;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.w0_2;

import java.security.interfaces.ECPublicKey;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.AdLogger;

import tracking.AnalyticsClient;
import tracking.SetPropertyTask;
import tracking.ToggleTask;

public class MultiTypeWrapper implements ResultCallback, FlagSource, LoadCallback, EventSink, AsyncCallback, CacheOwner,
        TimingListener, CompletionCallback, FilterCallback, StateListener, LatencyListener, ResponseCallback, com.onesignal.h_2 {
    /**
     * Fixed at construction, with each typed constructor using its own tag; a switch sends any tag
     * it does not list to its `default` branch.
     */
    public final int type;

    /**
     * Not final because `setPayload` replaces it for tag 1; its runtime class must match the cast
     * made by whichever method is called.
     */
    public Object payload;

    @Override
    public void onResult(boolean val) {

        // Tag 10 settles a pending result; every other tag takes the default branch, which needs
        // an AnalyticsClient payload (tag 22).
        switch (type) {

            // AnalyticsClient
            default:

                AnalyticsClient client = (AnalyticsClient) payload;
                Objects.requireNonNull(client);
                // The toggle runs on the client's executor, not on the caller's thread;
                // requireNonNull makes a null payload fail here with NullPointerException.
                client.executor.execute(new ToggleTask(client, val));
                break;

            // PendingResult
            case 10:
                PendingResult pendingResult = (PendingResult) payload;
                // True completes the pending result with the value it already holds; false fails
                // it with a LoadException of code 1.
                if (val) {
                    pendingResult.complete(pendingResult.result);
                } else {
                    pendingResult.fail(new LoadException(1, "Image Web View failed to load."));
                }
                break;
        }
    }

    @Override
    public void onAdState(boolean val, long time) {
        // Casts to g2_2 whatever the tag is; a null listener means the state change is dropped
        // silently.
        AdStateListener listener = ((g2_2) payload).x;
        if (listener != null) {
            listener.onStateChanged(val, time);
        }
    }

    @Override
    public void onFailure(Throwable error) {

        // Tag 11 passes `true` to the stored failure handler; every other tag only logs the error.
        switch (type) {

            default:
                // A null message is logged as "null".
                AdLogger.log("Failed to get offline buffered ping database: " + error.getMessage());
                break;

            case 11:

                ResultHandlers handlers = (ResultHandlers) payload;
                ((FailureHandler) handlers.failureHandler).handle(true);
                break;
        }
    }

    @Override
    public void accept(Object value) {

        switch (type) {

            default:
                // Needs a ResponseData payload (tag 17), and the accepted value must be a
                // ResponseSink.
                ResponseData responseData = (ResponseData) payload;
                ResponseSink sink = (ResponseSink) value;

                sink.deliver(responseData.content, responseData.name);
                break;

            case 5:
                w0_2 tracker = (w0_2) payload;
                AdStatus status = (AdStatus) value;

                Objects.requireNonNull(tracker);
                // Only an active status writes 1 into `g`; an inactive one leaves the earlier
                // value, so this path never clears it.
                if (status.isActive()) {
                    tracker.g = 1;
                }
                break;

            case 8:
                EventForwarder forwarder = (EventForwarder) payload;
                EventRegistry registry = (EventRegistry) value;
                // The value is the registry, and this wrapper's forwarder registers itself with
                // it.
                registry.register(forwarder);
                break;

            case 15:
                d0_2 adData = (d0_2) payload;
                AdClient client = (AdClient) value;
                client.bind(adData);
                break;
        }
    }

    public MultiTypeWrapper(AnalyticsClient client) {
        type = 22;
        payload = client;
    }

    public MultiTypeWrapper(FilterTarget target) {
        type = 2;
        payload = target;
    }

    public MultiTypeWrapper(PendingResult pendingResult) {
        type = 10;
        payload = pendingResult;
    }

    public MultiTypeWrapper(ResultHandlers handlers) {
        type = 11;
        payload = handlers;
    }

    public MultiTypeWrapper(AdEventHub hub) {
        type = 13;
        payload = hub;
    }

    public MultiTypeWrapper(DatabaseAction action) {
        type = 12;
        payload = action;
    }

    public MultiTypeWrapper(LatencyReporter reporter) {
        type = 20;
        payload = reporter;
    }

    public MultiTypeWrapper(ConfigSource config) {
        type = 6;
        payload = config;
    }

    public MultiTypeWrapper(w0_2 tracker) {
        type = 5;
        payload = tracker;
    }

    public MultiTypeWrapper(e0_2 resolver) {
        type = 18;
        payload = resolver;
    }

    public MultiTypeWrapper(j4_2 lockOwner) {
        type = 14;
        payload = lockOwner;
    }

    public MultiTypeWrapper(i0_2 prefsHolder) {
        type = 4;
        payload = prefsHolder;
    }

    public MultiTypeWrapper(EventForwarder forwarder) {
        type = 8;
        payload = forwarder;
    }

    public MultiTypeWrapper(g2_2 adState) {
        type = 7;
        payload = adState;
    }

    public MultiTypeWrapper(v2_2 builder) {
        type = 9;
        payload = builder;
    }

    public MultiTypeWrapper(d0_2 adData) {
        type = 15;
        payload = adData;
    }

    public MultiTypeWrapper(ResponseData responseData) {
        type = 17;
        payload = responseData;
    }

    public MultiTypeWrapper(ECPublicKey pub) {
        type = 19;
        payload = pub;
    }

    public MultiTypeWrapper(p4_2 owner) {
        type = 16;
        payload = owner;
    }

    public MultiTypeWrapper(ResponseHandler handler) {
        type = 23;
        payload = handler;
    }

    /**
     * Tags 3 and 24 get a fresh listener list or PersistableBundle; any other tag leaves payload
     * null until `setPayload` assigns it, which only tag 1 does.
     */
    public MultiTypeWrapper(int type) {

        this.type = type;

        switch (type) {

            case 3:

                payload = new CopyOnWriteArrayList<ListenerEntry>();
                break;

            case 24:

                payload = new PersistableBundle();
        }
    }

    /**
     * Passes all five arguments unchanged and needs a ResponseHandler payload (tag 23).
     */
    @Override
    public void dispatchResponse(String name,
                                 int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        ((ResponseHandler) payload).handleResponse(name, status, error, body, headers);
    }

    /**
     * Queues a SetPropertyTask, with its last flag set to true, on the client's executor; it needs
     * tag 22.
     */
    public void enqueue(String category, String name, Object value) {
        AnalyticsClient client = (AnalyticsClient) payload;
        Objects.requireNonNull(client);
        client.executor.execute(new SetPropertyTask(client, category, name, value, true));
    }

    @Override
    public void attachView(View view) {
    }

    /**
     * `putLong` takes a primitive, so a null `val` throws NullPointerException when it is unboxed.
     */
    @Override
    public void j(String key, Long val) {
        ((PersistableBundle) payload).putLong(key, val);
    }

    @Override
    public void d(String key, String val) {
        ((PersistableBundle) payload).putString(key, val);
    }

    /**
     * Returns `defaultValue` when the key is missing.
     */
    @Override
    public boolean e(String key, boolean defaultValue) {
        return ((PersistableBundle) payload).getBoolean(key, defaultValue);
    }

    @Override
    public void setPayload(Object value) {
        // The default branch needs a p4_2 payload (tag 16) and an AdSession value.
        switch (type) {

            // AdSession
            default:
                AdSession session = (AdSession) value;
                p4_2 owner = (p4_2) payload;
                // Holding the owner's monitor keeps the whole swap (destroy old, install new, hook
                // controller, add listener, start) from overlapping with another swap or with
                // `clearCurrent` on the same owner.
                synchronized (owner) {
                    final AdSession current = owner.u;
                    if (current != null)
                        current.destroy();
                    owner.u = session;
                    h2_2 controller = session.controller;
                    if (controller != null)
                        controller.u0(owner);
                    owner.r.b(new SessionListener(session, owner, owner.r));
                    session.start();
                }
                break;

            // PendingValue
            case 14:
                // The value is copied into `c` and then released under j4_2's monitor, which
                // `clearCurrent` for tag 14 also takes.
                synchronized ((j4_2) payload) {
                    ((j4_2) payload).c = ((PendingValue) value).value;
                    ((PendingValue) value).release();
                    break;
                }

                // DatabaseAction
            case 12:

                // Any exception from the action is caught and logged, so a failed database action
                // never reaches the caller.
                SQLiteDatabase database = (SQLiteDatabase) value;
                try {

                    DatabaseAction action = (DatabaseAction) this.payload;

                    action.run(database);
                } catch (Exception e) {
                    AdLogger.log("Error executing function on offline buffered ping database: " + e.getMessage());
                }
                break;

            // QueryResult
            case 11:

                // Success counterpart of `onFailure` tag 11: the query result goes to the stored
                // success handler.
                QueryResult queryResult = (QueryResult) value;
                ((ResultConsumer) ((ResultHandlers) payload).successHandler).accept(queryResult);
                break;

            case 1:

                // Tag 1 replaces the whole payload, and `getFlagConfiguration` returns it.
                this.payload = value;
        }
    }

    /**
     * Sets `n` on the builder (tag 9) and returns this wrapper so calls can be chained.
     */
    public MultiTypeWrapper withCallback(CompletionListener listener) {
        v2_2 builder = (v2_2) payload;
        builder.n = listener;
        return this;
    }

    /**
     * Sends `onAdEvent` through the hub's emitter; needs tag 13.
     */
    @Override
    public void flush() {
        ((AdEventHub) payload).emitter().dispatch(AdEventTarget::onAdEvent);
    }

    /**
     * Clears the primary cache before the secondary one on the same hub.
     */
    @Override
    public void clearCaches() {

        ((AdEventHub) payload).primaryCache().clear();
        ((AdEventHub) payload).secondaryCache().clear();
    }

    @Override
    public void recordTiming(int code, long startMillis) {
        // Elapsed time is now minus start, e.g. start 1000 and now 1250 report 250 ms; a start in
        // the future gives a negative value.
        LatencyReporter reporter = (LatencyReporter) payload;
        reporter.report(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void logEvent(int code, long startMillis, String detail) {
        LatencyReporter reporter = (LatencyReporter) payload;
        // The three middle arguments are always null, and only the code, the elapsed time and
        // `detail` are supplied.
        reporter.reportDetailed(code, System.currentTimeMillis() - startMillis, null, null, null, detail);
    }

    /**
     * Takes the entry from `f`, passes it to `d`, then returns what `h` gives for that same entry;
     * needs tag 18.
     */
    public ResourceEntry resolve(ResourceKey uri) {
        e0_2 resolver = (e0_2) payload;
        ResourceEntry entry = resolver.f(uri);
        resolver.d(entry);
        return (ResourceEntry) resolver.h(entry);
    }

    @Override
    public Object getFlagConfiguration() {
        // Tag 1 returns the payload set through `setPayload`; any other tag reads
        // "flag_configuration" from the i0_2 payload's `e` and falls back to the literal "{}".
        switch (type) {
            case 1:
                return payload;
            default:
                return ((i0_2) payload).e.getString("flag_configuration", "{}");
        }
    }

    @Override
    public String o(String key) {
        // `getString` returns null for a missing key.
        return ((PersistableBundle) payload).getString(key);
    }

    @Override
    public Integer k(String key) {
        // A missing key yields 0, the same as a stored 0; `p` tells the two apart.
        return ((PersistableBundle) payload).getInt(key);
    }

    @Override
    public Long l(String key) {
        // A missing key yields 0L, just as `k` yields 0.
        return ((PersistableBundle) payload).getLong(key);
    }

    @Override
    public Object h() {
        // Returns the live bundle itself, so changes the caller makes show up in this wrapper.
        return ((PersistableBundle) payload);
    }

    @Override
    public boolean p(String key) {
        return ((PersistableBundle) payload).containsKey(key);
    }

    @Override
    public int matches(Object candidate) {
        FilterTarget target = (FilterTarget) payload;
        TargetFilter filter = (TargetFilter) candidate;
        // Starts at -1 so that a FilterException skips the assignment below and -1 is returned; a
        // filter that accepts gives 1 and one that rejects gives 0.
        int result = -1;
        try {
            if (filter.test(target)) {
                return 1;
            }
            result = 0;
        } catch (FilterException e) {
            // A failing filter reports -1.
        }
        return result;
    }

    public void removeListener(EventListener listener) {
        // The copy-on-write iterator walks a snapshot, so removing entries inside the loop cannot
        // throw ConcurrentModificationException.
        Iterator<ListenerEntry> it = ((CopyOnWriteArrayList<ListenerEntry>) payload).iterator();

        while (it.hasNext()) {
            ListenerEntry entry = it.next();
            // Identity comparison; every entry holding this exact listener is marked removed and
            // taken out of the list.
            if (entry.listener == listener) {
                entry.removed = true;
                ((CopyOnWriteArrayList) payload).remove(entry);
            }
        }
    }

    @Override
    public void clearCurrent() {
        switch (type) {

            default:
                // Drops the current session reference under the owner's lock without calling
                // `destroy` on it.
                synchronized ((p4_2) payload) {
                    ((p4_2) payload).u = null;
                }
                break;

            // Uses the same monitor as `setPayload` tag 14, so this returns only after any store
            // already in progress has finished.
            case 14:

                // Only waits for the lock to be free.
                synchronized ((j4_2) payload) {
                }
        }
    }
}
