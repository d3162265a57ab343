/*
 * Stateless type exposed only through one shared instance.
 */
package unnamed;

public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
