// Stand-in for Compose's Density: the value of LocalDensity (nothing is measured here).
package unnamed;

public class Density implements mv {
}
