/*
 * Three outcomes with display labels, plus a serializer that is built lazily.
 */
package unnamed;

// The last outcome of a logged connection.
public enum FlowVerdict {
    ALLOWED("Allowed"),
    BLOCKED("Blocked"),
    FAILED("Failed");

    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * In PUBLICATION mode the serializer may be built more than once under contention, but every
     * caller sees the first value stored.
     */
    public static final Lazy cachedSerializer = new LazyValue(LazyThreadSafetyMode.PUBLICATION, () -> new DataSerializer((byte) 4, FlowVerdict.class));
    public final String label;

    FlowVerdict(String label) {
        this.label = label;
    }
}
