// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class InitializationCallback implements Runnable {
    public final AdsSdkInitializer initializer;

    public InitializationCallback(AdsSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.initialized = true;
    }
}
