/*
 * Wraps lower-level widget calls into the small composable helpers that the screens share. Helpers
 * tied to a MutableValue, such as the menu and the snackbar host, read it during composition and
 * write it only from callbacks. A click therefore changes state, and the following composition
 * shows the change. menuItem closes its menu before running its action, so an item can open a
 * dialog without the menu staying on screen.
 */
package unnamed;

// The app's switch row, text slots, icon buttons, snackbar host, menus and delete dialog, plus Compose's scrolling and the D50 white point.
public final class CommonUi {
    public static final float[] whitePoint = {0.964212f, 1.0f, 0.825188f};

    public static ScrollHolder rememberScroll(Composer composer) {
        return ScrollHolder.remember(composer);
    }

    public static s30 scroll(ws0 modifier, Object state, boolean vertical) {
        return ScrollHolder.scroll(modifier, state, vertical);
    }

    // A headline, an optional description and a switch; the whole row toggles.
    public static void switchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, boolean unused, Composer composer, int changed) {
        // The toggleable modifier and the switch both call onCheckedChange, so a tap anywhere on
        // the row flips it. A null subtitle leaves the supporting slot empty.
        Widgets.listItem(text(title), Selection.toggleable(EmptyModifier.INSTANCE, checked, onCheckedChange), null, subtitle == null ? null : text(subtitle), null,
                (m80) (c, ch) -> {
                    Widgets.toggle("Switch", checked, onCheckedChange, null, true, (Composer) c);
                    return Unit.INSTANCE;
                }, composer);
    }

    // A slot that shows one text, with or without a scope.
    public static Label text(String text) {
        return new Label(text);
    }

    /**
     * Implements both the two-argument and the three-argument content forms. The three-argument
     * form drops the scope and draws the same text.
     */
    public static final class Label implements m80, TriFunction {
        public final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object h(Object composer, Object changed) {
            Widgets.text(this.text, null, 0L, null, (Composer) composer);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return h(composer, changed);
        }
    }

    // An icon button showing ScreenContentLambda's icon of that id.
    public static void iconButton(int icon, Command onClick, Composer composer) {
        // The icon id is narrowed to a byte before it reaches ScreenContentLambda.
        Widgets.button("IconButton", onClick, null, true, (TriFunction) (scope, c, ch) -> new ScreenContentLambda((byte) icon).h(c, ch), composer);
    }

    // Shows the message state, if any, with a Dismiss action that clears it.
    public static m80 snackbarHost(MutableValue message) {
        // Reads the message on each composition. Dismiss sets it to null, so the snackbar is gone
        // on the next composition.
        return (c, ch) -> {
            String text = (String) message.getValue();
            if (text != null) {
                Widgets.snackbar(new ItemState(text, "Dismiss", () -> {
                    message.setValue(null);
                    return Unit.INSTANCE;
                }), null, (Composer) c);
            }
            return Unit.INSTANCE;
        };
    }

    // A dropdown menu open while expanded is true; items get (scope, composer, changed).
    public static void menu(MutableValue expanded, TriFunction items, Composer composer) {
        // The dismiss callback writes false back to expanded, so the menu closes through the same
        // state that opened it.
        ComposeHelpers.drawSurface((Boolean) expanded.getValue(), () -> {
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, 0L, null, null, null, 0L, 0.0f, new UiLambda(-1041578409, items), composer, 0);
    }

    // A menu item that closes its menu, then acts.
    public static void menuItem(m80 label, MutableValue expanded, Command onClick, Composer composer) {
        ComposeHelpers.drawSurfaceWithBorder(new UiLambda(1436108531, label), () -> {
            expanded.setValue(Boolean.FALSE);
            // Closing comes first, and the action's return value becomes the result of the click.
            return onClick.get();
        }, null, false, null, null, composer, 0, 32);
    }

    // A dialog asking to confirm a deletion: Delete runs onConfirm, Cancel and dismissing run onDismiss.
    public static void confirmDelete(String title, String text, Command onConfirm, Command onDismiss, Composer composer) {
        // Delete runs only onConfirm, so callers must close the dialog themselves.
        // BlockListTopBarActions does this by calling its close command after deleting.
        Widgets.alertDialog(onDismiss, (m80) (c, ch) -> {
            Widgets.button("TextButton", onConfirm, null, true, new ContentLambda((byte) 17), (Composer) c);
            return Unit.INSTANCE;
        }, (m80) (c, ch) -> {
            Widgets.button("TextButton", onDismiss, null, true, new ContentLambda((byte) 18), (Composer) c);
            return Unit.INSTANCE;
        }, text(title), text(text), composer);
    }
}
