// Stand-in for a library span key that builds its entries.
package unnamed;

public abstract class SpanKeyBase {
    public abstract Entries createEntries();
}
