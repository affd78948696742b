// Stand-in for shared Compose constants: alignments, the start arrangement, the default shape and an empty content slot.
package unnamed;

public final class UiConstants {
    public static final ve START = new ve(-1f);
    public static final ve TOP = START;
    public static final ve CENTER = new ve(0f);
    public static final Arrangement startArrangement = Arrangement.START;
    public static final ShapeValue defaultShape = new ShapeValue("Rectangle");
    public static final ComposableBlock defaultContent = (composer, changed) -> Unit.INSTANCE;

    private UiConstants() {
    }
}
