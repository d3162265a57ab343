/*
 * Receives redirect notices: the response details plus the new location URL.
 */
package unnamed;

public interface RequestCallback {
    void onRedirectReceived(ResponseDetails details, String newLocationUrl);
}
