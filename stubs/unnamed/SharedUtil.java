// Stand-in for an R8-merged class: Compose UI's materializeModifier and the app's subnet parsing.
package unnamed;

public final class SharedUtil {
    private SharedUtil() {
    }

    public static s30 materializeModifier(Composer composer, ws0 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    public static Subnet parseSubnet(String cidr) {
        return Subnet.parse(cidr);
    }
}
