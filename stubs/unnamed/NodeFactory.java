// Stand-in for Compose UI's ModifierNodeElement; COMPANION is ComposeUiNode.Companion under this name.
package unnamed;

public abstract class NodeFactory {
    public static final Object COMPANION = UiNode.COMPANION;

    public abstract Node create();

    public abstract void update(Node node);
}
