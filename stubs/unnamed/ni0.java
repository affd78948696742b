// Stand-in for Compose's LayoutDirection.
package unnamed;

public enum ni0 {
    Ltr, Rtl
}
