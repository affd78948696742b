// Stand-in for Compose graphics' GraphicsLayerImpl.
package unnamed;

public class Tracker {
}
