/*
 * Holds one string and prints it as PaneAdaptedValue[value].
 */
package unnamed;

public final class PaneAdaptedValue implements AdaptedValue {

    public final String value;

    public PaneAdaptedValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        String value = this.value;
        return DataClassSupport.concat("PaneAdaptedValue[", value, "]");
    }
}
