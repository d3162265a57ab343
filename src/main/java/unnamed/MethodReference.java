/*
 * Runnable that calls retry on its receiver, which must be a JsonFileStore; the other constructor
 * arguments are dropped.
 */
package unnamed;

public final class MethodReference implements Runnable {
    public final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        ((JsonFileStore) receiver).retry();
    }
}
