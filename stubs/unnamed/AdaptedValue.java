// Stand-in for material3-adaptive's PaneAdaptedValue (type only).
package unnamed;

public interface AdaptedValue {
}
