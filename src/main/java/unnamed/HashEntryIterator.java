/*
 * Steps through an items array that stores keys and values in alternating slots, advancing two
 * slots per call. kind picks the result: 0 a KeyValueEntry pair, 1 the key, any other value the
 * value.
 */
package unnamed;

public final class HashEntryIterator extends ArrayIteratorBase {
    public final byte kind;

    public HashEntryIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new KeyValueEntry(this.items[i], this.items[i + 1], (byte) 0);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.items[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.items[i3 + 1];
        }
    }
}
