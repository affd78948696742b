/*
 * Immutable holder of six long values with value-based equality: equals compares all six in pairs
 * through Longs.areEqual, and hashCode folds them in order with a factor of 31.
 */
package unnamed;

public final class SixLongValue
{
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    
    public SixLongValue(final long first, final long second, final long third, final long fourth, final long fifth, final long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a SixLongValue, null included, is unequal.
        if (o != null && o instanceof SixLongValue) {
            final SixLongValue sixLongValue = (SixLongValue)o;
            final long first = sixLongValue.first;
            final int seed = Hashes.SEED;
            if (Longs.areEqual(this.first, first) && Longs.areEqual(this.second, sixLongValue.second) && Longs.areEqual(this.third, sixLongValue.third) && Longs.areEqual(this.fourth, sixLongValue.fourth) && Longs.areEqual(this.fifth, sixLongValue.fifth) && Longs.areEqual(this.sixth, sixLongValue.sixth)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int seed = Hashes.SEED;
        // Long.hashCode XORs the high and low 32 bits, so a first value of 1 starts the hash at
        // 31; the sixth value's hash is added last without a multiply.
        final int hash = Long.hashCode(this.first) * 31;
        final int hash1 = Strings.mixLong(this.second, hash, 31);
        final int hash2 = Strings.mixLong(this.third, hash1, 31);
        final int hash3 = Strings.mixLong(this.fourth, hash2, 31);
        final int hash4 = Strings.mixLong(this.fifth, hash3, 31);
        return Long.hashCode(this.sixth) + hash4;
    }
}
