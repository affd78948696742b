// Stand-in for Compose's PaddingValues start/end sides (dp).
package unnamed;

public interface Padding {
    float start(LayoutDir direction);

    float end(LayoutDir direction);
}
