// Stand-in for Material3's ListItem dimensions.
package unnamed;

public final class ListItemDimens {
    public static final float minHeight = 56f;
    public static final float verticalPadding = 8f;

    private ListItemDimens() {
    }
}
