/*
 * Details object with no members, passed along with redirect notices.
 */
package unnamed;

public final class ResponseDetails {
}
