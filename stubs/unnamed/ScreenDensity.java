// Stand-in for Compose's Density (roundToPx).
package unnamed;

public class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    /**
     * NaN gives 0 here, where Compose's roundToPx throws.
     */
    public int toPixels(float dp) {
        return Math.round(dp * this.density);
    }
}
