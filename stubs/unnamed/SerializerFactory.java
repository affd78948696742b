// Stand-in for kotlinx.serialization's GeneratedSerializer.
package unnamed;

public interface SerializerFactory {
    ElementSerializer[] childSerializers();

    default ElementSerializer[] typeParametersSerializers() {
        return new ElementSerializer[0];
    }
}
