// Stand-in for ComposeUiNode.Companion (another name).
package unnamed;

public final class UiNodes {
    public static final Object COMPANION = UiNode.COMPANION;

    private UiNodes() {
    }
}
