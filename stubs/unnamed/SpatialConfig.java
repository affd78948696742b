// Stand-in for Material3's three-state colour set (inactive, active, selected).
package unnamed;

public final class SpatialConfig {
    public long inactivePrimary;
    public long inactiveSecondary;
    public long inactiveTertiary;
    public long activePrimary;
    public long activeSecondary;
    public long activeTertiary;
    public long selectedPrimary;
    public long selectedSecondary;
    public long selectedTertiary;
}
