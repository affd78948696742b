// Stand-in for kotlinx.serialization's SerializersModule (empty: serializers are passed explicitly).
package unnamed;

public final class SerializersModule {
}
