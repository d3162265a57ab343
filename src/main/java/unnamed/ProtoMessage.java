/*
 * Message type for the MessageBase runtime. One default instance is registered when the class
 * loads. invokeMethod answers numbered runtime requests with an initialization flag, schema info,
 * a new instance, a builder or that shared default.
 */
package unnamed;

public final class ProtoMessage extends MessageBase {
    // Instance field names are resolved by reflection through the message info.
    private int zzd;
    private int zzg;

    private InnerConfig zze;

    private InnerSettings zzf;

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object invokeMethod(int method) {
        // The request number is shifted down by one. A request of 2, and any number outside the
        // listed cases, reaches throw null and raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", EnumValueVerifier.INSTANCE, ""};
                return new MessageSchemaInfo(ProtoMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
        }
        throw null;
    }
}
