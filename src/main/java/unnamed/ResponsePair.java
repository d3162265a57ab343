/*
 * Result pair holding the HTTP status code first and the body text second.
 */
package unnamed;

public final class ResponsePair extends ResultPair {
    public ResponsePair(Object first, Object second) {
        super(first, second);
    }
}
