/*
 * Told when a save fails, with a message and the exception.
 */
package unnamed;

public interface SaveErrorHandler {
    void invoke(String message, Exception error);
}
