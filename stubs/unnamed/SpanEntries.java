// Stand-in for a library span entry set built from a value.
package unnamed;

public final class SpanEntries implements Entries {
    public final SpanValue value;

    public SpanEntries(SpanValue value) {
        this.value = value;
    }
}
