/*
 * Robolectric tests that build a TaskDispatcher from a target, a payload and a kind byte, run it,
 * and check that kind's effect. The kinds covered are SDK initialisation and app-id checks, a
 * loader's success and failure codes, executor and input-event hand-offs, layer insertion, thread
 * priority, event processing, frozen signal keys and failed futures. Dispatch runs inline on the
 * test thread, so every assertion can follow the call directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import ads_mobile_sdk.*;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    /**
     * Runs the dispatcher inline rather than on an executor, so any exception it throws reaches
     * assertThrows in the test.
     */
    static void run(Object target, Object payload, int kind) {
        new TaskDispatcher(target, payload, (byte) kind).run();
    }

    static AdsSdkInitializer init(Context c) {
        return new AdsSdkInitializer(c);
    }

    @Test
    public void a1InitialisesOnceWithApplicationContext() {
        AdsSdkInitializer ini = init(getApplication());
        SdkConfiguration conf = new SdkConfiguration();
        SharedHolder settings = new SharedHolder(null, conf, null);
        run(ini, settings, 0);
        // The component is captured after the first run, so the second run can be shown not to
        // replace it.
        Object component = zz0.b.a;
        assertTrue(zz0.d.get());
        assertTrue(ini.initialized);
        vf0 graph = (vf0) component;
        assertSame(settings, ((ja1) graph.d.get()).a);
        assertSame(conf, ((l43) graph.J0.get()).value);
        // A second initialiser with a fresh configuration must leave the same component in place.
        run(init(getApplication()), new SharedHolder(null, new SdkConfiguration(), null), 0);
        assertSame(component, zz0.b.a);
    }

    @Test
    public void a1OtherContextOnlyLogs() {
        // This wrapper returns itself as the application context, so the context is not an
        // Application and initialisation must be refused with an error log.
        Context c = new ContextWrapper(getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        AdsSdkInitializer ini = init(c);
        run(ini, new SharedHolder(null, new SdkConfiguration(), null), 0);
        assertFalse(ini.initialized);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("KDR").get(0);
        assertEquals(android.util.Log.ERROR, log.type);
        assertTrue(log.msg.contains("not an instance of Application"));
    }

    @Test
    public void a2ChecksTheAppId() {
        AdsSdkInitializer ini = init(getApplication());
        run(ini, "ca-app-pub-123~456", 1);
        assertEquals("ca-app-pub-123~456", ini.appId);
        // A rejected id keeps the previous value. The first log under the tag is this rejection,
        // because the valid id logged nothing.
        run(ini, "bad", 1);
        assertEquals("ca-app-pub-123~456", ini.appId);
        assertTrue(ShadowLog.getLogsForTag("KDR").get(0).msg.contains("bad"));
    }

    /**
     * Asserts that a failing loader makes the kind-26 run throw SdkException with code 2, records
     * exactly the given code, and leaves the result empty.
     */
    static void fails(ny3 loader, int code) {
        if3 task = new if3(loader);
        assertEquals(2, assertThrows(SdkException.class, () -> run(task, new uu2("v"), 26)).code);
        assertEquals(Arrays.asList(code), loader.c.codes);
        assertNull(task.h.get());
    }

    @Test
    public void a3LoadsOrReportsFailure() {
        if3 task = new if3(new ny3());
        run(task, new uu2("7"), 26);
        // A successful load stores a result string and records code 3000.
        assertEquals("2.975916745.7", task.h.get());
        assertTrue(task.a.c.codes.contains(3000));
        // The first failing loader expects 17 recorded, the value it throws with; an unchecked
        // failure expects 4010.
        fails(new ny3() {
            @Override
            public uu2 a(uu2 r) throws ly3 {
                throw new ly3(17);
            }
        }, 17);
        fails(new ny3() {
            @Override
            public uu2 a(uu2 r) {
                throw new RuntimeException();
            }
        }, 4010);
    }

    @Test
    public void a4ExecutorRunsTheItem() {
        AtomicBoolean ran = new AtomicBoolean();
        // Runnable::run as the executor runs the queued item on the calling thread, so the flag is
        // set before the assertion.
        run(new iz0(Runnable::run), new QueuedItem(() -> ran.set(true)), 27);
        assertTrue(ran.get());
    }

    @Test
    public void a5HandlesAndRecyclesEvent() {
        MotionEvent[] got = new MotionEvent[1];
        MotionEvent e = MotionEvent.obtain(0, 0, 0, 1, 1, 0);
        // The handler records the event and then throws, to show the event is recycled even when
        // handling fails.
        mf3 h = new mf3() {
            @Override
            public void b(android.view.InputEvent ev) {
                got[0] = (MotionEvent) ev;
                throw new IllegalStateException();
            }
        };
        assertThrows(IllegalStateException.class, () -> run(h, e, 28));
        assertSame(e, got[0]);
        // Recycling again throws, which proves the dispatcher already recycled the event.
        assertThrows(RuntimeException.class, e::recycle);
    }

    @Test
    public void a6AddsOneFullSizeLayer() {
        FrameLayout root = new FrameLayout(getApplication());
        p32 box = new p32(root);
        // Kind 99 adds one MATCH_PARENT layer that holds a TextView with the given text.
        run(box, "ad", 99);
        FrameLayout layer = (FrameLayout) root.getChildAt(0);
        assertEquals(1, root.getChildCount());
        assertEquals(LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
        assertEquals(LayoutParams.MATCH_PARENT, layer.getLayoutParams().height);
        assertEquals("ad", ((TextView) layer.getChildAt(0)).getText().toString());
        // With box.d set, a repeat run leaves the child count at one.
        box.d.set(true);
        run(box, "ad", 99);
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void a7SetsPriorityAndRuns() {
        AtomicBoolean ran = new AtomicBoolean();
        // The target here is the priority value 10 itself; kind 25 applies it to the current
        // thread before running the payload.
        run(10, (Runnable) () -> ran.set(true), 25);
        // The priority is read on the test thread, which works only because run executes inline.
        assertEquals(10, Process.getThreadPriority(Process.myTid()));
        assertTrue(ran.get());
    }

    @Test
    public void a8HandsEventToProcessor() {
        EventProcessor p = new EventProcessor();
        WebViewEvent e = new WebViewEvent();
        run(p, e, 2);
        assertEquals(Arrays.asList(e), p.events);
    }

    @Test
    public void a9SignalKeysAreFrozen() {
        // The key order is fixed, and add throws, so the list cannot change at runtime.
        assertEquals(Arrays.asList(wu2.r, wu2.n, wu2.p), SignalKeys.SIGNAL_KEYS);
        assertThrows(UnsupportedOperationException.class, () -> SignalKeys.SIGNAL_KEYS.add("x"));
    }

    @Test
    public void a10FailureOfFailsWithSecond() {
        Exception b = new Exception("b");
        // When both exceptions are given, the future fails with the second one, b, not the first.
        uj2 f = NativeUtils.failureOf(new Exception("a"), b);
        assertTrue(f.isCompletedExceptionally());
        assertSame(b, assertThrows(ExecutionException.class, f::get).getCause());
    }
}
