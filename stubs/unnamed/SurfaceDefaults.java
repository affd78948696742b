// Stand-in for Material3's menu defaults (scroll state, shape and container colour tokens).
package unnamed;

public final class SurfaceDefaults {
    public static final String shapeKey = "ExtraSmall";
    public static final String colorKey = "surface";

    private SurfaceDefaults() {
    }

    public static ScrollHolder rememberScrollHolder(Composer composer) {
        return ScrollHolder.remember(composer);
    }
}
