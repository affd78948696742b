// Stand-in for Compose's CompositionLocalMap (another name).
package unnamed;

public interface Style {
    r61 DEFAULT = ro.a;
}
