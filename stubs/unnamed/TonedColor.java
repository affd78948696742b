// Stand-in for a colour value holder (Compose's Color as an object).
package unnamed;

public final class TonedColor {
    public long color;
}
