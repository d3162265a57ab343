/*
 * Pairs a lock object with a mutable list of outer listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList outerListeners = new ArrayList<>();
}
