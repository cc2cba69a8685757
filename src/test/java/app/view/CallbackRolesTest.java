/*
 * Checks, under Robolectric, how MultiTypeWrapper answers callbacks for whatever object it is
 * built around: an analytics client, a pending load result, an ad state holder, a database action,
 * query handlers, a response callback and a latency reporter. Each test wraps one such object,
 * calls one callback method and asserts the effect on that object or on the seen list. JUnit makes
 * a new instance for each test method, so seen starts empty every time.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import ads.FailureHandler;
import ads.LatencyReporter;
import ads.LoadException;
import ads.PendingResult;
import ads.QueryResult;
import ads.ResultConsumer;
import ads.ResultHandlers;

import com.google.android.gms.internal.ads.g2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import tracking.AnalyticsClient;

/** The roles that answer callbacks: analytics, load results, database, query, response and latency. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRolesTest {

    private final List<Object> seen = new ArrayList<>();

    @Test
    public void analyticsTogglesAndPropertiesRunOnTheClientsExecutor() {
        // An executor that only queues lets the test run each task by hand and check state before
        // and after it.
        List<Runnable> queued = new ArrayList<>();
        AnalyticsClient client = new AnalyticsClient(queued::add);
        MultiTypeWrapper wrapper = new MultiTypeWrapper(client);
        wrapper.onResult(true);
        // Still false because onResult only queued a task and nothing has run it yet.
        assertFalse(client.collectionEnabled);
        queued.remove(0).run();
        assertTrue(client.collectionEnabled);
        wrapper.onResult(false);
        wrapper.enqueue("user", "plan", "pro");
        // Runs the false toggle and then the property task in queue order; SetPropertyTask joins
        // category and name, so "user" and "plan" give the key user/plan.
        queued.forEach(Runnable::run);
        assertFalse(client.collectionEnabled);
        assertEquals("pro", client.properties.get("user/plan"));
    }

    @Test
    public void pendingResultCompletesOrFailsWithCodeOne() {
        PendingResult ok = new PendingResult();
        ok.result = "page";
        // A true result completes the pending result with its own result field, here "page".
        new MultiTypeWrapper(ok).onResult(true);
        assertEquals("page", ok.value);
        PendingResult failed = new PendingResult();
        new MultiTypeWrapper(failed).onResult(false);
        // A false result fails it with a LoadException of code 1, which the cast and the two
        // asserts pin down.
        LoadException error = (LoadException) failed.error;
        assertEquals(1, error.code);
        assertEquals("Image Web View failed to load.", error.getMessage());
    }

    @Test
    public void adStateReachesTheListenerAndIsDroppedWithoutOne() {
        g2_2 state = new g2_2();
        // The holder's listener x is still null here, so this state must be dropped without
        // throwing; only the second call, made after x is set, reaches seen.
        new MultiTypeWrapper(state).onAdState(true, 5L);
        state.x = (val, time) -> seen.add(val + "@" + time);
        new MultiTypeWrapper(state).onAdState(true, 5L);
        assertEquals(Collections.singletonList("true@5"), seen);
    }

    @Test
    public void databaseActionRunsAndItsFailuresAreLogged() {
        // create(null) opens an in-memory database, where null is the cursor factory.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The action must really run on the database, because the INSERT on the next line throws
        // without the pings table.
        new MultiTypeWrapper(d -> d.execSQL("CREATE TABLE pings (url TEXT)")).setPayload(db);
        db.execSQL("INSERT INTO pings VALUES ('a')");
        // The action's exception must be caught and logged under the Ads tag rather than thrown,
        // or this test would stop here.
        new MultiTypeWrapper(d -> { throw new IllegalStateException("locked"); }).setPayload(db);
        new MultiTypeWrapper(d -> { }).onFailure(new Exception("gone"));
        // Log messages for the tag come back in the order they were written, which fixes the order
        // in the assertion.
        ShadowLog.getLogsForTag("Ads").forEach(item -> seen.add(item.msg));
        assertEquals(Arrays.asList("Error executing function on offline buffered ping database: locked",
                "Failed to get offline buffered ping database: gone"), seen);
    }

    @Test
    public void queryResultGoesToTheSuccessHandlerAndFailureToTheOther() {
        ResultHandlers handlers = new ResultHandlers();
        // The handler fields are typed Object, so each method reference needs a cast to give it a
        // target interface.
        handlers.successHandler = (ResultConsumer) seen::add;
        handlers.failureHandler = (FailureHandler) seen::add;
        QueryResult result = new QueryResult();
        new MultiTypeWrapper(handlers).setPayload(result);
        new MultiTypeWrapper(handlers).onFailure(new Exception());
        // The failure reaches the FailureHandler as the boolean true, not as the exception.
        assertEquals(Arrays.asList(result, true), seen);
    }

    @Test
    public void responseIsDispatchedUnchanged() {
        byte[] body = {1};
        Map<String, List<String>> headers = Collections.emptyMap();
        Exception error = new Exception();
        new MultiTypeWrapper((name, status, e, b, h) -> Collections.addAll(seen, name, status, e, b, h))
                .dispatchResponse("ping", 204, error, body, headers);
        // List equality uses equals, and a byte array's equals is identity, so this proves the
        // same array object is passed along.
        assertEquals(Arrays.asList("ping", 204, error, body, headers), seen);
    }

    @Test
    public void latencyIsTheTimeSinceStart() {
        MultiTypeWrapper wrapper = new MultiTypeWrapper(new LatencyReporter() {
            @Override
            public void report(int code, long elapsedMillis) {
                Collections.addAll(seen, code, elapsedMillis >= 250 && elapsedMillis < 10000);
            }

            @Override
            public void reportDetailed(int code, long elapsed, Object a, Object b, Object c, String detail) {
                Collections.addAll(seen, code, elapsed >= 250 && elapsed < 10000, detail);
            }
        });
        // The start time is 250 ms in the past, so elapsed is at least 250; the upper bound of
        // 10000 leaves room for a slow test machine.
        wrapper.recordTiming(3, System.currentTimeMillis() - 250);
        // logEvent must reach reportDetailed with its detail string; the three Object arguments
        // are not checked.
        wrapper.logEvent(4, System.currentTimeMillis() - 250, "slow");
        assertEquals(Arrays.asList(3, true, 4, true, "slow"), seen);
    }
}
