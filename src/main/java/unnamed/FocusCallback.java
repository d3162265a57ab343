/*
 * Receives whether audio focus is held; MainActivity forwards the value to the page.
 */
package unnamed;

public interface FocusCallback {
    void invoke(Boolean focused);
}
