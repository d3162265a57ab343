/*
 * Thread factory that carries a priority and a StrictMode thread policy for the threads it makes.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Each runnable is wrapped in a kind-8 TaskDispatcher that holds this factory, giving the
        // wrapper access to the priority and policy.
        return new Thread(new TaskDispatcher(this, runnable, (byte) 8));
    }
}
