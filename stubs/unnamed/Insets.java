// Stand-in for Compose foundation's WindowInsets.
package unnamed;

public interface Insets {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}
