// Stand-in for Material3's menu dimensions (elevation, item content padding).
package unnamed;

public final class SurfaceDimensions {
    public static final float elevation = 3f;
    public static final PaddingValuesImpl contentPadding = new PaddingValuesImpl(12f, 0f, 12f, 0f);

    private SurfaceDimensions() {
    }
}
