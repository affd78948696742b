// Stand-in for Compose foundation's WindowInsets (a = bottom, b = top, c = right, d = left).
package unnamed;

public interface n82 {
    int a(mv density);

    int b(mv density);

    int c(mv density, ni0 layoutDirection);

    int d(mv density, ni0 layoutDirection);
}
