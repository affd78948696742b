// Stand-in for Compose foundation's ScrollState and Modifier.verticalScroll/horizontalScroll (kept on the chain; nothing scrolls).
package unnamed;

public final class ScrollHolder {
    public static ScrollHolder remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ko.a) {
            state = new ScrollHolder();
            composer.updateRememberedValue(state);
        }
        return (ScrollHolder) state;
    }

    public static s30 scroll(ws0 modifier, Object state, boolean vertical) {
        return modifier.with(vertical ? "verticalScroll" : "horizontalScroll", state);
    }
}
