package unnamed;

public final class PairIterator extends ArrayIterator
{
    public final Mapper owner;
    
    public PairIterator(final Mapper owner) {
        this.owner = owner;
    }
    
    // Items are stored as key/value pairs, so each step advances by two.
    @Override
    public final Object next() {
        final int index = this.index;
        this.index = index + 2;
        final Object[] items = this.items;
        // A key in the last slot with no value after it would raise
        // ArrayIndexOutOfBoundsException.
        return new MapEntry(this.owner, items[index], items[index + 1]);
    }
}
