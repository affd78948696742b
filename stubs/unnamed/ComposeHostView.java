// Stand-in for Compose UI's AndroidComposeView: a View holding the root composable and its node tree, shown as text and driven by text.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class ComposeHostView extends View {
    public final Composer composer = new Composer();
    public MotionEvent previousMotionEvent;
    public long previousMotionTime;

    public ComposeHostView(Context context) {
        super(context);
    }

    // content: a composable (composer, changed) function; composed now and after every state write.
    public void setContent(Object content) {
        this.composer.setContent(content);
    }

    public void dispose() {
        this.composer.dispose();
    }

    public UiNode root() {
        return this.composer.root();
    }

    public String render() {
        this.composer.flush();
        StringBuilder sb = new StringBuilder();
        if (root() != null) {
            root().render(sb, 0);
        }
        return sb.toString();
    }

    /**
     * AndroidComposeView has no such lookup. This one first runs any pending recomposition and
     * finds the node showing the text. It then climbs to that node's nearest control ancestor, or
     * else takes a control labelled by the node, and returns the node itself when neither exists.
     */
    public UiNode find(String text) {
        this.composer.flush();
        UiNode n = root() == null ? null : root().findText(text);
        if (n == null) {
            throw new IllegalArgumentException("no node shows \"" + text + "\" in:\n" + render());
        }
        UiNode control = n;
        while (control != null && !control.isControl()) {
            control = control.parent;
        }
        if (control == null) {
            control = root().labelled(n);
        }
        return control != null ? control : n;
    }

    private UiNode target(String text, String key) {
        UiNode n = find(text).nearest(key);
        if (n == null) {
            throw new IllegalArgumentException("nothing with " + key + " near \"" + text + "\" in:\n" + render());
        }
        return n;
    }

    public void click(String text) {
        Lambdas.call(target(text, "onClick").prop("onClick"));
    }

    public void toggle(String text) {
        UiNode n = target(text, "onToggle");
        Lambdas.call(n.prop("onToggle"), !Boolean.TRUE.equals(n.prop("checked")));
    }

    public void type(String fieldLabel, String value) {
        Lambdas.call(target(fieldLabel, "onValueChange").prop("onValueChange"), value);
    }

    // Sends a copy of the event with the given action and time to this view.
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
