// Stand-in for ComposeUiNode.Constructor (shrunk name).
package unnamed;

public final class ap extends NodeConstructor {
}
