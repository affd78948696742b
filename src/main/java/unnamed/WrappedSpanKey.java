/*
 * Span key that builds SpanEntries from its value; equality is by identity only, while the hash
 * comes from the value, which still keeps equal keys' hashes the same.
 */
package unnamed;

public final class WrappedSpanKey extends SpanKeyBase
{
    public final SpanValue value;
    
    public WrappedSpanKey(final SpanValue value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }
    
    @Override
    public final Entries createEntries() {
        return new SpanEntries(this.value);
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
