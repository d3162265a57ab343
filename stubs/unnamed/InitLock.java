// Stand-in for a part of the ads SDK; no ad is fetched or drawn.
package unnamed;

public final class InitLock {
    public static final Object LOCK = new Object();
}
