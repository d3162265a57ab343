/*
 * Callback told once a request finishes, with its FinishedRequestInfo.
 */
package unnamed;

public interface FinishedRequestListener {
    void onRequestFinished(FinishedRequestInfo info);
}
