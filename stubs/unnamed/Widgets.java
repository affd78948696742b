// Stand-in for Material3 and foundation composables: each emits a UiNode keeping what a person sees and can do.
package unnamed;

public final class Widgets {
    private Widgets() {
    }

    static UiNode open(Composer c, String kind, Object modifier) {
        UiNode n = c.startNode(kind);
        n.modifier = modifier;
        return n;
    }

    // A slot of (composer, changed), or of (scope, composer, changed) when scoped; null slots are skipped.
    static void slot(Object content, Composer c) {
        if (content != null) {
            Lambdas.call(content, c, 0);
        }
    }

    static void scoped(Object content, Composer c) {
        if (content != null) {
            Lambdas.call(content, LayoutScope.INSTANCE, c, 0);
        }
    }

    static void layout(String kind, Object modifier, Object content, Composer c) {
        open(c, kind, modifier);
        scoped(content, c);
        c.endNode();
    }

    public static void column(ws0 modifier, Object content, Composer c) {
        layout("Column", modifier, content, c);
    }

    public static void row(ws0 modifier, Object content, Composer c) {
        layout("Row", modifier, content, c);
    }

    public static void box(ws0 modifier, Object content, Composer c) {
        layout("Box", modifier, content, c);
    }

    public static void text(String text, Object modifier, long color, Object style, Composer c) {
        UiNode n = open(c, "Text", modifier);
        n.text = text;
        n.props.put("style", style);
        if (color != 0L) {
            n.props.put("color", color);
        }
        c.endNode();
    }

    /**
     * The tint is ignored, and only the icon's name and description are kept on the node, whereas
     * Material3's Icon paints the vector in that tint.
     */
    public static void icon(wb0 icon, String description, Object modifier, long tint, Composer c) {
        UiNode n = open(c, "Icon", modifier);
        n.text = description;
        n.props.put("name", icon.name);
        c.endNode();
    }

    public static void spacer(Composer c, Object modifier) {
        open(c, "Spacer", modifier);
        c.endNode();
    }

    /** kind is "Button", "OutlinedButton", "TextButton", "IconButton" or "FloatingActionButton"; content gets a RowScope. */
    public static void button(String kind, Object onClick, Object modifier, boolean enabled, Object content, Composer c) {
        UiNode n = open(c, kind, modifier);
        n.props.put("onClick", onClick);
        n.props.put("enabled", enabled);
        scoped(content, c);
        c.endNode();
    }

    // Material3 Button's parameters: bit 2 of defaults means enabled takes its default (true).
    public static void button(Command onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer c, int changed, int defaults) {
        // Shape, colors, elevation and border are ignored here, whereas Material3's Button applies
        // them.
        button("Button", onClick, modifier, enabled || (defaults & 4) != 0, content, c);
    }

    /** Switch, Checkbox or RadioButton: onChange gets the new Boolean, or onChange is a Command (RadioButton), or null. */
    public static void toggle(String kind, boolean checked, Object onChange, Object modifier, boolean enabled, Composer c) {
        UiNode n = open(c, kind, modifier);
        n.props.put("checked", checked);
        n.props.put("enabled", enabled);
        if (onChange instanceof Command) {
            n.props.put("onClick", onChange);
        } else if (onChange != null) {
            n.props.put("onToggle", onChange);
        }
        c.endNode();
    }

    /** OutlinedTextField: typing calls onValueChange with the new String; label and supporting text are slots. */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object label, Object placeholder, Object supporting, boolean isError, boolean singleLine, Composer c) {
        String labelText = c.textOf(label);
        UiNode n = open(c, "Field", modifier);
        n.props.put("value", value);
        // When the label slot gives no text, the placeholder's text becomes the label, whereas
        // Material3 keeps label and placeholder as separate slots.
        n.props.put("label", labelText != null ? labelText : c.textOf(placeholder));
        n.props.put("error", isError);
        n.props.put("enabled", enabled);
        n.props.put("singleLine", singleLine);
        n.props.put("onValueChange", onValueChange);
        slot(supporting, c);
        c.endNode();
    }

    /** FilterChip or SegmentedButton: selected, onClick (a 0-arg function), and a label slot. */
    public static void chip(String kind, boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Composer c) {
        UiNode n = open(c, kind, modifier);
        n.props.put("selected", selected);
        n.props.put("onClick", onClick);
        n.props.put("enabled", enabled);
        slot(label, c);
        c.endNode();
    }

    public static void segmentedButton(boolean selected, Object onClick, Object label, Composer c) {
        chip("SegmentedButton", selected, onClick, label, null, true, c);
    }

    public static void listItem(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Composer c) {
        open(c, "ListItem", modifier);
        slot(leading, c);
        slot(overline, c);
        slot(headline, c);
        slot(supporting, c);
        slot(trailing, c);
        c.endNode();
    }

    public static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, Composer c) {
        open(c, "TopAppBar", modifier);
        slot(navigationIcon, c);
        slot(title, c);
        scoped(actions, c);
        c.endNode();
    }

    /** Scaffold: content gets the inner padding (a PaddingValues); the floating button and snackbar host come after it. */
    public static void scaffold(Object modifier, Object topBar, Object floatingActionButton, Object snackbarHost, Object content, Composer c) {
        open(c, "Scaffold", modifier);
        slot(topBar, c);
        scoped(content, c);
        slot(floatingActionButton, c);
        slot(snackbarHost, c);
        c.endNode();
    }

    public static void card(Object modifier, Object content, Composer c) {
        layout("Card", modifier, content, c);
    }

    public static void divider(Object modifier, Composer c) {
        open(c, "Divider", modifier);
        c.endNode();
    }

    /** LazyColumn items(count): itemContent is (LazyItemScope, index, composer, changed); each item has its own group. */
    public static void lazyColumn(Object modifier, int count, Object itemContent, Composer c) {
        open(c, "LazyColumn", modifier);
        // Every item is composed at once, whereas Compose's LazyColumn composes only the items in
        // view.
        for (int i = 0; i < count; i++) {
            c.startGroup(i);
            Lambdas.call(itemContent, LayoutScope.INSTANCE, i, c, 0);
            c.endGroup();
        }
        c.endNode();
    }

    public static void snackbar(ItemState data, Object modifier, Composer c) {
        UiNode n = open(c, "Snackbar", modifier);
        n.text = data.message;
        if (data.actionLabel != null) {
            UiNode b = open(c, "Button", null);
            b.text = data.actionLabel;
            b.props.put("onClick", data.onAction);
            c.endNode();
        }
        c.endNode();
    }

    // Snackbar's parameters (data, modifier, shape, container/content/action/actionContent/dismissAction colours).
    public static void itemDecoration(ItemState data, Object modifier, Object shape, long container, long content, long action, long actionContent, long dismissAction, Composer c, int changed) {
        // All the colour arguments are dropped, whereas Material3's Snackbar applies them.
        snackbar(data, modifier, c);
    }

    /** AlertDialog: onDismiss is kept on the node; the buttons are slots, title and text too. */
    public static void alertDialog(Command onDismiss, Object confirmButton, Object dismissButton, Object title, Object text, Composer c) {
        // The dialog is emitted as a node in the current tree, whereas Material3's AlertDialog
        // shows it in its own window.
        UiNode n = open(c, "Dialog", null);
        n.props.put("onDismiss", onDismiss);
        slot(title, c);
        slot(text, c);
        open(c, "Row", null);
        slot(dismissButton, c);
        slot(confirmButton, c);
        c.endNode();
        c.endNode();
    }
}
