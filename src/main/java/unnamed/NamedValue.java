/*
 * A name plus an index stored as a byte, so 200 reads back as -56. It prints as its name.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final byte index;

    public NamedValue(String name, int index) {
        this.name = name;
        this.index = (byte) index;
    }

    public final String toString() {
        return this.name;
    }
}
