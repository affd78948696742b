// Stand-in for kotlin's lazy { }: computes once on first getValue, then caches (locked unless the mode is NONE).
package unnamed;

public final class LazyValue implements Lazy {
    private final Object mode;
    private Command initializer;
    private Object value;

    public LazyValue(Object mode, Command initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (this.mode == LazyThreadSafetyMode.NONE) {
            return compute();
        }
        // PUBLICATION locks too, while Kotlin's runs the initializer without a lock and keeps the
        // first value set.
        synchronized (this) {
            return compute();
        }
    }

    private Object compute() {
        if (this.initializer != null) {
            this.value = this.initializer.get();
            this.initializer = null;
        }
        return this.value;
    }
}
