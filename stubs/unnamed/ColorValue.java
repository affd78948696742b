// Stand-in for Compose's Color value class (packed long).
package unnamed;

public class ColorValue {
    public long value;
}
