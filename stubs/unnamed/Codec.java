// Stand-in for the app's Json { } builder lambdas: kind 9 is the base config, kind 10 adds pretty printing.
package unnamed;

public final class Codec implements Function1 {
    public final byte kind;

    public Codec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonConfiguration config = (JsonConfiguration) builder;
        if (this.kind == 10) {
            config.prettyPrint = true;
        } else {
            config.ignoreUnknownKeys = true;
            config.encodeDefaults = true;
            config.coerceInputValues = true;
        }
        return Unit.INSTANCE;
    }
}
