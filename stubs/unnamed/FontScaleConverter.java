// Stand-in for Compose's FontScaleConverter.
package unnamed;

public interface FontScaleConverter {
    float unscale(float value);

    float scale(float value);
}
