// Stand-in for kotlin helpers merged by R8: checkRadix and the Json(from) { } builder.
package unnamed;

public final class Flows {
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static JsonImpl configure(Json from, Codec builder) {
        JsonConfiguration config = new JsonConfiguration(from.configuration);
        // Skips the setting checks that kotlinx.serialization's JsonBuilder.build applies.
        builder.invoke(config);
        return new JsonImpl(config, from.serializersModule);
    }
}
