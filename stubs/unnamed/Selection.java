// Stand-in for Compose foundation's clickable/selectable/toggleable modifiers: the callback goes on the node.
package unnamed;

public final class Selection {
    private Selection() {
    }

    public static s30 selectable(boolean selected, SemanticRole role, Command onClick) {
        // The role is dropped here, whereas Compose adds it to the semantics.
        return clickable(EmptyModifier.INSTANCE.with("selected", selected), onClick);
    }

    public static s30 clickable(ws0 m, Command onClick) {
        return m.with("onClick", onClick);
    }

    /** onValueChange gets the new Boolean (!value) when the host toggles the node. */
    public static s30 toggleable(ws0 m, boolean value, Function1 onValueChange) {
        return m.with("checked", value).with("onToggle", onValueChange);
    }
}
