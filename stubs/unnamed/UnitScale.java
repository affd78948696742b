// Stand-in for Compose's TextUnitType value class.
package unnamed;

public final class UnitScale {
    public final long packedValue;

    public UnitScale(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
