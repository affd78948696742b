// Stand-in for kotlinx.serialization's Json.Default.
package unnamed;

public final class JsonDefaults {
    public static final Json DEFAULT = new Json(new JsonConfiguration(), new SerializersModule());
}
