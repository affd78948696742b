// Stand-in for Material3's menu-item colour tokens (text, leading and trailing icon; disabled ones faded).
package unnamed;

public final class ColorTokens {
    public static final String primaryColor = "onSurface";
    public static final String secondaryColor = "onSurfaceVariant";
    public static final String tertiaryColor = "onSurfaceVariant";
    public static final String fadedPrimaryColor = "onSurface";
    public static final String fadedSecondaryColor = "onSurface";
    public static final String fadedTertiaryColor = "onSurface";
    public static final float fadedPrimaryAlpha = 0.38f;
    public static final float fadedSecondaryAlpha = 0.38f;
    public static final float fadedTertiaryAlpha = 0.38f;

    private ColorTokens() {
    }
}
