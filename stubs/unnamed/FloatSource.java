// Stand-in for Compose's FloatState / Animatable value.
package unnamed;

public interface FloatSource {
    float getFloatValue();
}
