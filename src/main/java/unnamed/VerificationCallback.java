/*
 * StatusListener subtype with no added methods, so updates arrive through invoke.
 */
package unnamed;

public interface VerificationCallback extends StatusListener {
}
