// Stand-in for the app's firewall icon (an ImageVector known by its name).
package unnamed;

public final class FirewallIcons {
    private static final VectorIcon FIREWALL = IconBuilder.named("Firewall");

    private FirewallIcons() {
    }

    public static VectorIcon firewall() {
        return FIREWALL;
    }
}
