/*
 * Empty final class with no fields; instances carry identity only.
 */
package unnamed;

public final class WorkId {
}
