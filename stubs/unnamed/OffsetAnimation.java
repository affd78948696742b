// Stand-in for a running offset animation (Animatable<IntOffset>).
package unnamed;

public interface OffsetAnimation {
    long currentValue();
}
