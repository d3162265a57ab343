/*
 * Empty settings type that carries no fields or behaviour.
 */
package unnamed;

public final class InnerSettings {
}
