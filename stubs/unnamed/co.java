// Stand-in for ComposeUiNode.Companion (shrunk name).
package unnamed;

public final class co {
    public static final Object c = UiNode.COMPANION;

    private co() {
    }
}
