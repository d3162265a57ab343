/*
 * Value type with no members, passed to FinishedRequestListener when a request ends.
 */
package unnamed;

public final class FinishedRequestInfo {
}
