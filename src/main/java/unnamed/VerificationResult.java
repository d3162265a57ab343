/*
 * Three purchase outcomes sent as StatusUpdates; their names reach the page in onPurchaseVerified.
 */
package unnamed;

public enum VerificationResult implements StatusUpdate {
    VALID, INVALID, UNREACHABLE
}
