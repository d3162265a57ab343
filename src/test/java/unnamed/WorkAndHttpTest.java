/*
 * Robolectric tests that check a work library limit on workers triggered by content URIs, the
 * building of network requests, network constraint tracking, and the dispatch of HTTP and work
 * callbacks by a numeric kind. Dispatch goes through run, which builds a TaskDispatcher and runs
 * it on the test thread, so results land in got or a StateChannel before the next assertion.
 * Callbacks bound to an executor are parked in queue and run by hand, so a test can first show
 * that nothing ran early. NativeUtils.cachedContext is static and is cleared before each test, so
 * a cached metadata Bundle never carries over between tests.
 */
package unnamed;

import static android.net.NetworkCapabilities.*;
import static java.util.Arrays.asList;
import static java.util.Collections.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import androidx.work.impl.WorkDatabase;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class WorkAndHttpTest {
    private final List<Object> got = new ArrayList<>();
    private final List<Runnable> queue = new ArrayList<>();
    /**
     * Executor that only stores tasks in queue; nothing runs until a test calls
     * queue.get(i).run().
     */
    private final Executor queued = queue::add;

    @Before
    public void reset() {
        NativeUtils.cachedContext = null;
    }

    /**
     * Narrows kind to the byte the dispatcher selects on, and runs it synchronously on the calling
     * thread.
     */
    private static void run(Object target, Object payload, int kind) {
        new TaskDispatcher(target, payload, (byte) kind).run();
    }

    private static NetworkRequestSpec spec(NetworkKind k, NetworkRequest r, boolean triggers) {
        // A trigger flag of true gives one content URI trigger, and false gives an empty set.
        return new NetworkRequestSpec(k, r, triggers ? singleton("content://x") : emptySet());
    }

    /**
     * Builds a node with one entry per flag, each with no network requirement and no
     * NetworkRequest, so only the triggers differ; node(emptyList(), true, false) holds one
     * triggering entry and one plain entry.
     */
    private static WorkContinuationNode node(List<WorkContinuationNode> parents, boolean... triggers) {
        List<WorkRequestEntry> l = new ArrayList<>();
        for (boolean t : triggers) l.add(new WorkRequestEntry(new WorkSpecRecord(spec(NetworkKind.NOT_REQUIRED, null, t))));
        return new WorkContinuationNode(l, parents);
    }

    private int rows;

    private void insert(SQLiteDatabase db, int state, byte[] triggers) {
        // Ids w0, w1 and so on keep the primary key unique; a null triggers array is stored as SQL
        // NULL and an empty one as an empty blob.
        db.execSQL("INSERT INTO workspec VALUES (?, ?, ?)", new Object[] {"w" + rows++, state, triggers});
    }

    @Test
    public void contentUriWorkerLimit() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        WorkDatabase wd = new WorkDatabase(db);
        byte[] t = {1};
        // Five triggering rows in states 0, 1 and 4, which the test expects to count toward the
        // limit.
        for (int s : new int[] {0, 1, 4, 0, 1}) insert(db, s, t);
        // Triggering rows in states 2, 3 and 5, and below them rows with empty or null triggers;
        // the later count of 6 shows that none of these is counted.
        for (int s : new int[] {2, 3, 5}) insert(db, s, t);
        insert(db, 0, new byte[0]);
        insert(db, 1, null);
        WorkSettings ws = new WorkSettings();
        // Five counted rows plus three triggering entries pass under the default settings; the
        // false entry adds nothing.
        NativeUtils.checkContentUriWorkerLimit(wd, ws, node(emptyList(), true, true, false, true));
        insert(db, 4, t);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> NativeUtils.checkContentUriWorkerLimit(wd, ws, node(emptyList(), true, true, true)));
        // After the sixth counted row, 6 plus 3 new entries fails, and the message reports the 6.
        assertTrue(e.getMessage().contains("already enqueued count: 6;"));
        // Entries in parent nodes count too: a child with no trigger still fails because its
        // parent brings three.
        assertThrows(IllegalArgumentException.class, () -> NativeUtils.checkContentUriWorkerLimit(wd, ws,
                node(singletonList(node(emptyList(), true, true, true)), false)));
        // Raising the limit to 9 lets 6 plus 3 through.
        ws.contentUriTriggerWorkersLimit = 9;
        NativeUtils.checkContentUriWorkerLimit(wd, ws, node(emptyList(), true, true, true));
        // A node without triggering entries is expected to pass even after the database is closed.
        db.close();
        NativeUtils.checkContentUriWorkerLimit(wd, ws, node(emptyList(), false, false));
    }

    @Test
    public void buildNetworkRequest() {
        // The first array holds capabilities and the second transports; .request takes the built
        // NetworkRequest from the returned object.
        NetworkRequest r = NativeUtils.buildNetworkRequest(new int[] {NET_CAPABILITY_INTERNET, NET_CAPABILITY_NOT_VPN},
                new int[] {TRANSPORT_WIFI}).request;
        assertTrue(r.hasCapability(NET_CAPABILITY_INTERNET));
        assertTrue(r.hasCapability(NET_CAPABILITY_NOT_VPN));
        // A fresh NetworkRequest.Builder adds NOT_RESTRICTED and TRUSTED by default, so their
        // absence shows that the defaults are removed and only the given capabilities remain.
        assertFalse(r.hasCapability(NET_CAPABILITY_NOT_RESTRICTED));
        assertFalse(r.hasCapability(NET_CAPABILITY_TRUSTED));
        assertTrue(r.hasTransport(TRANSPORT_WIFI));
    }

    @Test
    public void connectivityMonitor() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ConnectivityMonitor m = new ConnectivityMonitor(cm);
        NetworkRequest r = new NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build();
        // A spec counts as constrained when it carries a NetworkRequest, even with NOT_REQUIRED,
        // or when its kind is CONNECTED; with neither it does not.
        assertTrue(m.isConstrained(new WorkSpecRecord(spec(NetworkKind.NOT_REQUIRED, r, false))));
        assertTrue(m.isConstrained(new WorkSpecRecord(spec(NetworkKind.CONNECTED, null, false))));
        assertFalse(m.isConstrained(new WorkSpecRecord(spec(NetworkKind.NOT_REQUIRED, null, false))));
        StateChannel ch = new StateChannel();
        // Collecting registers a network callback with the ConnectivityManager, and the shadow
        // exposes it so the test can fire events.
        AutoCloseable c = m.observe(spec(NetworkKind.CONNECTED, r, false)).collect(ch);
        ConnectivityManager.NetworkCallback cb = shadowOf(cm).getNetworkCallbacks().iterator().next();
        cb.onAvailable(null);
        // onAvailable sends the shared ConstraintSatisfied instance, and onLost sends a
        // ConstraintBlocked.
        assertSame(ConstraintSatisfied.INSTANCE, ch.poll());
        cb.onLost(null);
        assertTrue(ch.poll() instanceof ConstraintBlocked);
        c.close();
        // Closing the handle returned by collect unregisters the callback.
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void kind7SendsStatePerBinding() {
        StateChannel a = new StateChannel(), b = new StateChannel();
        List<ControllerBinding> l = asList(new ControllerBinding(new StateController(3), a),
                new ControllerBinding(new StateController(5), b));
        StateTracker t = new StateTracker();
        t.currentState = false;
        // Kind 7 sends each binding's channel the tracker's current state: blocked carries that
        // binding's own controller reason (3 and 5 here), and satisfied is the shared instance.
        run(l, t, 7);
        assertEquals(3, ((ConstraintBlocked) a.poll()).reason);
        assertEquals(5, ((ConstraintBlocked) b.poll()).reason);
        t.currentState = true;
        run(l, t, 7);
        assertSame(ConstraintSatisfied.INSTANCE, a.poll());
        assertSame(ConstraintSatisfied.INSTANCE, b.poll());
    }

    @Test
    public void kind16NotifiesEveryListener() {
        WorkProcessor p = new WorkProcessor();
        WorkId id = new WorkId();
        // Two listeners show that every one is called, each with the id and false.
        for (int i = 0; i < 2; i++) p.outerListeners.add((ExecutionCallback) (w, r) -> got.add(asList(w, r)));
        run(p, id, 16);
        assertEquals(asList(asList(id, false), asList(id, false)), got);
    }

    @Test
    public void metaDataIsCachedPerApplication() {
        Application app = RuntimeEnvironment.getApplication();
        // No service meta-data is declared yet, so an empty Bundle comes back and is cached.
        Bundle empty = NativeUtils.getMetaData(app);
        assertTrue(empty.isEmpty());
        ServiceInfo si = new ServiceInfo();
        si.packageName = app.getPackageName();
        si.name = "android.net.http.MetaDataHolder";
        si.metaData = new Bundle();
        si.metaData.putString("k", "v");
        shadowOf(app.getPackageManager()).addOrUpdateService(si);
        // The same Bundle comes back while cachedContext is set, even though meta-data now exists.
        assertSame(empty, NativeUtils.getMetaData(app));
        // Clearing the cache forces a fresh read, which finds the value declared on the service
        // above.
        NativeUtils.cachedContext = null;
        assertEquals("v", NativeUtils.getMetaData(app).getString("k"));
    }

    @Test
    public void kind3CallsListenerAndLogsItsFailure() {
        FinishedRequestInfo info = new FinishedRequestInfo();
        run((FinishedRequestListener) got::add, info, 3);
        assertEquals(singletonList(info), got);
        RuntimeException boom = new RuntimeException();
        // A throwing listener does not escape run; its exception is logged under the tag
        // HttpEngineWrapper.
        run((FinishedRequestListener) i -> { throw boom; }, info, 3);
        assertSame(boom, ShadowLog.getLogsForTag("HttpEngineWrapper").get(0).throwable);
    }

    @Test
    public void kind11RunsTaskAndPropagatesFailure() {
        ReadRequest rr = new ReadRequest(ByteBuffer.allocate(1));
        // Kind 11 with the target read runs the upload task, which passes the ReadRequest to the
        // request's listener.
        run("read", new UploadSinkTask(new UrlRequestImpl("u", null, null, got::add), rr, (byte) 2), 11);
        assertEquals(singletonList(rr), got);
        IllegalStateException boom = new IllegalStateException();
        UploadSinkTask bad = new UploadSinkTask(new UrlRequestImpl("u", null, null, r -> { throw boom; }), rr, (byte) 2);
        // The listener's exception propagates unchanged, and no trace section stays open
        // afterwards.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> run("read", bad, 11)));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void kind12HandsRedirectToCallbackOnItsExecutor() {
        CallbackExecutor ce = new CallbackExecutor(queued, (d, u) -> got.add(asList(d, u)));
        ResponseDetails d = new ResponseDetails();
        run(new UrlRequestImpl("https://a/", ce, null, null), d, 12);
        // Kind 12 only posts to the callback executor; the callback gets the details and the
        // request's URL once the queued task runs.
        assertTrue(got.isEmpty());
        queue.get(0).run();
        assertEquals(singletonList(asList(d, "https://a/")), got);
    }

    @Test
    public void kind13ReadsUploadOnRequestExecutor() {
        ReadRequest rr = new ReadRequest(ByteBuffer.allocate(2));
        // Kind 13 posts the read to the request's own executor, the third constructor argument.
        run(new UrlRequestImpl("u", null, queued, r -> r.buffer.put((byte) 7)), rr, 13);
        // Nothing is written before the queued task runs; afterwards one byte sits at index 0 and
        // the position is 1.
        assertEquals(0, rr.buffer.position());
        queue.get(0).run();
        assertEquals(7, rr.buffer.get(0));
        assertEquals(1, rr.buffer.position());
    }
}
