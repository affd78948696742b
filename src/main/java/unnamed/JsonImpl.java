/*
 * A concrete Json subclass, so that a Json instance can be built from a configuration and a
 * module.
 */
package unnamed;

/**
 * Adds nothing to Json. The configuration and the serializers module pass straight through.
 */
public final class JsonImpl extends Json {
    public JsonImpl(final JsonConfiguration configuration, final SerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
}
