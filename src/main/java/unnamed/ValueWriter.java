/*
 * Reads one value from its ValueSource and writes it to the ValueSink passed to apply, returning
 * Unit. Every kind does the same read and write.
 */
package unnamed;

public final class ValueWriter implements Transform {

    public final ValueSource source;

    public final byte kind;

    public ValueWriter(ValueSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override public final Object apply(Object target) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        ValueSource source = this.source;
        // The target must be a ValueSink; anything else fails with ClassCastException before the
        // source is read.
        ValueSink sink = (ValueSink) target;
        switch (kind) {
            case 0: {
                Object value = source.get();
                sink.write(value);
                return result;
            }
            case 1: {
                Object target2 = source.get();
                sink.write(target2);
                return result;
            }
            default: {
                Object value2 = source.get();
                sink.write(value2);
                return result;
            }
        }
    }
}
