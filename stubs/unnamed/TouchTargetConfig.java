// Stand-in for Compose's DpTouchBoundsExpansion (type only).
package unnamed;

public interface TouchTargetConfig {
}
