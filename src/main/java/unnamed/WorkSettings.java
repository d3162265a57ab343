/*
 * Mutable settings; the content-URI trigger worker limit starts at 8.
 */
package unnamed;

public final class WorkSettings {
    public int contentUriTriggerWorkersLimit = 8;
}
