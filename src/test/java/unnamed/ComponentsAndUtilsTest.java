/*
 * Robolectric tests for further TaskDispatcher kinds and for the static NativeUtils helpers. The
 * helpers covered are index and range checks, presence checks, exact log2, ceiling division,
 * hashing, hex digits, byte escaping, SQL column lookup and stream opening, along with cloning,
 * service providers and a message's invokeMethod switch. run dispatches synchronously. fails
 * asserts both the exception type and its exact message, so message wording is part of what these
 * tests fix.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NativeUtils.*;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentsAndUtilsTest {

    private static final Class<IndexOutOfBoundsException> IOOB = IndexOutOfBoundsException.class;
    private static final Class<IllegalArgumentException> IAE = IllegalArgumentException.class;

    private static void run(Object target, Object payload, int kind) {
        new TaskDispatcher(target, payload, (byte) kind).run();
    }

    private static void fails(Class<? extends Throwable> type, String message, ThrowingRunnable r) {
        assertEquals(message, assertThrows(type, r).getMessage());
    }

    @Test
    public void kind4CompletesOnTheExecutor() throws Exception {
        var queued = new ArrayList<Runnable>();
        // The executor only queues tasks, so the result stays unfinished until the queued task is
        // run by hand.
        var forwarder = new ResultForwarder(new ExecutorDispatcher(queued::add));
        PendingResult result = new PendingResult();
        run(forwarder, result, 4);
        assertFalse(result.isDone());
        queued.get(0).run();
        // Completion delivers the forwarder itself as the result value.
        assertSame(forwarder, result.get());
    }

    @Test
    public void kind5TakesFirstOnly() {
        var slot = new SingleProviderSlot(new ProviderHandler());
        ValueProvider first = () -> 1;
        run(slot, first, 5);
        assertSame(first, slot.delegate);
        // The handler is dropped once a delegate is set, and a second provide call throws without
        // replacing the delegate.
        assertNull(slot.handler);
        fails(IllegalStateException.class, "provide() can be called only once.", () -> run(slot, (ValueProvider) () -> 2, 5));
        assertSame(first, slot.delegate);
    }

    @Test
    public void kind6QueuesThenAdds() {
        var set = new LazyProviderSet();
        ValueProvider provider = () -> "v";
        // While resolvedValues is null, the provider is only queued. Once a set exists, the next
        // call resolves the value into it and leaves the queue at one entry.
        run(set, provider, 6);
        assertEquals(Collections.singletonList(provider), set.pendingProviders);
        set.resolvedValues = new HashSet<>();
        run(set, provider, 6);
        assertEquals(Collections.singleton("v"), set.resolvedValues);
        assertEquals(1, set.pendingProviders.size());
    }

    @Test
    public void kind8SetsPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        Object[] seen = new Object[2];
        // Priority and policy are read inside the new thread, because the factory applies both
        // there.
        Thread t = new PriorityThreadFactory(10, policy).newThread(() -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            seen[1] = StrictMode.getThreadPolicy().toString();
        });
        t.start();
        t.join();
        assertArrayEquals(new Object[] {10, policy.toString()}, seen);
    }

    @Test
    public void kind9FillsTheFuture() throws Exception {
        AsyncJob ok = new AsyncJob(), bad = new AsyncJob();
        Exception e = new Exception("x");
        // Kind 9 completes the future with the callable's value, or exceptionally with the thrown
        // exception, which join exposes as its cause.
        run((Callable<Object>) () -> "r", ok, 9);
        run((Callable<Object>) () -> { throw e; }, bad, 9);
        assertEquals("r", ok.future.get());
        assertSame(e, assertThrows(Exception.class, bad.future::join).getCause());
    }

    @Test
    public void kind14FinishesWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.buildService(JobInfoSchedulerService.class).create().get();
        run(service, null, 14);
        var shadow = shadowOf(service);
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void kind15StoresIdsAndPostsFollowUp() {
        var posted = new ArrayList<Runnable>();
        // Records the callback of every message sent. postDelayed goes through sendMessageAtTime,
        // so this counts posts.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                posted.add(msg.getCallback());
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        };
        var registry = new TopicRegistry(handler);
        Runnable pending = () -> fail("pending runnable ran");
        handler.postDelayed(pending, 1000);
        registry.pendingRunnables.put("p", pending);
        Collections.addAll(registry.activeIds, "a", "b");
        Collections.addAll(registry.allowedIds, "b", "c");
        // The input mixes an id with a space, an empty id and a duplicate id0, followed by id1 to
        // id39, giving 40 distinct valid ids.
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("bad id", "", "id0", "id0"));
        for (int i = 1; i < 40; i++) ids.add("id" + i);
        run(new IdListReceiver(registry), ids, 15);
        // Invalid and duplicate ids are dropped and the list is cut to its first 32, id0 through
        // id31.
        assertEquals(32, registry.ids.size());
        assertEquals(Arrays.asList("id0", "id1"), registry.ids.subList(0, 2));
        assertEquals("id31", registry.ids.get(31));
        assertTrue(registry.ready);
        // The pending runnable is removed from both the handler and the map. activeIds keeps only
        // ids also allowed, so {a,b} with {b,c} leaves {b}.
        assertFalse(handler.hasCallbacks(pending));
        assertTrue(registry.pendingRunnables.isEmpty());
        assertEquals(Collections.singleton("b"), registry.activeIds);
        // Two posts: the test's own delayed runnable, then the follow-up RegistryTask.
        assertEquals(2, posted.size());
        assertSame(registry, ((RegistryTask) posted.get(1)).registry);
    }

    @Test
    public void kind21LogsAtDebug() {
        // Kind 21 logs the thread name and the exception at DEBUG under the CrashReporter tag.
        run(new ThreadExceptionHandler(new CrashReporter()), new CrashedThread(new Thread("worker"), new RuntimeException("boom")), 21);
        var item = ShadowLog.getLogsForTag("CrashReporter").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertTrue(item.msg.startsWith("Uncaught exception in worker: java.lang.RuntimeException: boom"));
    }

    @Test
    public void kind22CountsDownOnThrow() {
        var latch = new CompletionLatch();
        // The latch is counted down even though the runnable throws, and the exception still
        // propagates.
        assertThrows(IllegalStateException.class, () -> run((Runnable) () -> { throw new IllegalStateException(); }, latch, 22));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void kind19DeliversTheUpdate() {
        var got = new ArrayList<StatusUpdate>();
        StatusUpdate update = new StatusUpdate() {};
        run((StatusListener) got::add, update, 19);
        assertEquals(Collections.singletonList(update), got);
    }

    @Test
    public void indexChecks() {
        // For size 3, element index 2 is the last valid one; a negative size is an argument error,
        // not an index error.
        checkElementIndex(2, 3);
        fails(IOOB, "index (-1) must not be negative", () -> checkElementIndex(-1, 3));
        fails(IOOB, "index (3) must be less than size (3)", () -> checkElementIndex(3, 3));
        fails(IAE, "negative size: -1", () -> checkElementIndex(0, -1));
        // A position index may equal the size, so 3 passes for size 3 where it failed as an
        // element index.
        checkPositionIndex(3, 3);
        fails(IOOB, "index (-1) must not be negative", () -> checkPositionIndex(-1, 3));
        fails(IOOB, "index (4) must not be greater than size (3)", () -> checkPositionIndex(4, 3));
        fails(IAE, "negative size: -2", () -> checkPositionIndex(0, -2));
        // The range 1 to 3 fits size 3. Start is checked before end, so (4,5) reports the start.
        checkRangeBounds(1, 3, 3);
        fails(IOOB, "start index (-1) must not be negative", () -> checkRangeBounds(-1, 2, 3));
        fails(IOOB, "start index (4) must not be greater than size (3)", () -> checkRangeBounds(4, 5, 3));
        fails(IOOB, "end index (4) must not be greater than size (3)", () -> checkRangeBounds(1, 4, 3));
        fails(IOOB, "end index (1) must not be less than start index (2)", () -> checkRangeBounds(2, 1, 3));
        // toIndex may equal the size, like a position index.
        checkToIndex(3, 3);
        fails(IOOB, "toIndex (4) is greater than size (3)", () -> checkToIndex(4, 3));
    }

    @Test
    public void presenceChecksAndLog2() {
        // Any non-null reference passes; a null one fails with a message naming the class.
        checkSet("", String.class);
        checkReturnNotNull("");
        fails(IllegalStateException.class, "java.lang.String must be set", () -> checkSet(null, String.class));
        fails(NullPointerException.class, "Cannot return null from a non- @Provides method", () -> checkReturnNotNull(null));
        // log2Exact returns the exponent only for powers of two, so 8 gives 3. 6 fails with an
        // exact-rounding error, and 0 with a must-be-positive message.
        assertEquals(0, log2Exact(1));
        assertEquals(3, log2Exact(8));
        fails(ArithmeticException.class, "mode was UNNECESSARY, but rounding was necessary", () -> log2Exact(6));
        fails(IAE, "0) must be > 0", () -> log2Exact(0));
    }

    @Test
    public void numbers() {
        // ceilDiv rounds toward positive infinity: 7/2 = 3.5 becomes 4, -7/2 = -3.5 becomes -3,
        // and the exact 6/2 stays 3.
        assertEquals(4, ceilDiv(7, 2));
        assertEquals(-3, ceilDiv(-7, 2));
        assertEquals(3, ceilDiv(6, 2));
        fails(ArithmeticException.class, "/ by zero", () -> ceilDiv(1, 0));
        assertEquals(155, mixHash(2, 3));
        // getValue parses one hex digit in either case: '9' is 9, 'a' is 10, 'F' is 15, and 'g' is
        // rejected.
        assertEquals(9, getValue('9'));
        assertEquals(10, getValue('a'));
        assertEquals(15, getValue('F'));
        fails(IAE, "Unexpected hex digit: g", () -> getValue('g'));
        // compareNullable orders null before any value and treats two nulls as equal.
        assertEquals(0, compareNullable(null, null));
        assertEquals(-1, compareNullable(null, 1));
        assertEquals(1, compareNullable(1, null));
        assertTrue(compareNullable(1, 2) < 0);
    }

    @Test
    public void escaping() {
        // Quotes and backslashes gain a backslash, printable a and ~ stay as they are, and bytes 1
        // and 0x80 become the three-digit octal escapes \001 and \200.
        byte[] b = {'"', '\'', '\\', 'a', '~', 1, (byte) 0x80, 10};
        assertEquals("\\\"\\'\\\\a~\\001\\200", escapeBytes(new ByteBlock(b)));
    }

    @Test
    public void columnIndex() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The second alias is wrapped in backticks inside its quotes, yet a lookup by plain x
        // finds it; a name that is absent gives -1.
        SqlStatement st = new SqlStatement(db.rawQuery("SELECT 1 AS a, 2 AS \"`x`\"", null));
        assertEquals(0, getColumnIndex(st, "a"));
        assertEquals(1, getColumnIndex(st, "x"));
        assertEquals(-1, getColumnIndex(st, "z"));
    }

    @Test
    public void openStreamReadsFile() throws Exception {
        File f = File.createTempFile("cut", ".bin");
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        // A FileBackend with a file Uri and no transforms yields the file's exact bytes.
        try (InputStream in = openStream(new StreamRequest(new FileBackend(), Uri.fromFile(f)))) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void cloneSharesTheDelegate() {
        CloneableDelegate original = new CloneableDelegate(new DelegateTarget());
        // clone returns a new wrapper that shares the same delegate object.
        Object copy = original.clone();
        assertNotSame(original, copy);
        assertSame(original.getDelegate(), ((CloneableDelegate) copy).getDelegate());
    }

    @Test
    public void providersHoldOneDefaultService() {
        assertEquals(1, ServiceProviders.PROVIDERS.size());
        assertTrue(ServiceProviders.PROVIDERS.iterator().next() instanceof DefaultProvidedService);
    }

    @Test
    public void protoMessageInvokeMethod() {
        ProtoMessage m = new ProtoMessage();
        // invokeMethod switches on its int: 6 gives the default instance, 1 gives the byte 1, 3
        // and 5 give schema info and a builder tied to that instance, 4 gives a fresh instance,
        // and 2 throws.
        Object defaultInstance = m.invokeMethod(6);
        assertEquals((byte) 1, m.invokeMethod(1));
        assertSame(defaultInstance, ((MessageSchemaInfo) m.invokeMethod(3)).defaultInstance);
        Object fresh = m.invokeMethod(4);
        assertTrue(fresh instanceof ProtoMessage && fresh != defaultInstance);
        assertSame(defaultInstance, ((MessageBuilder) m.invokeMethod(5)).defaultInstance);
        // The default instance is also registered in MessageBase.defaultInstances under
        // ProtoMessage's class.
        assertSame(defaultInstance, MessageBase.defaultInstances.get(ProtoMessage.class));
        assertThrows(NullPointerException.class, () -> m.invokeMethod(2));
    }
}
