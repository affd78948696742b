// Stand-in for Compose UI's LayoutNode: one node of the tree a composition emits (kind, text, props, callbacks, modifier, children).
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose's LayoutNode measures, places and draws its children through measure policies and
 * modifier nodes. This node only stores a kind, text, props and children, and renders them as an
 * indented text outline. Controls are found by their onClick, onToggle, onValueChange or checked
 * props, and each line is built from its label.
 */
public final class UiNode {
    public static final Object COMPANION = new Object();
    public static final Object companion = COMPANION;

    public String kind;
    public String text;
    public Object policy;
    public Object modifier;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode(String kind) {
        this.kind = kind;
    }

    /**
     * This re-parents the child without any check, while LayoutNode's insertAt throws for a child
     * that already has a parent.
     */
    public void add(UiNode child) {
        child.parent = this;
        this.children.add(child);
    }

    // A prop set on the node, else the last one of that name in its modifier chain.
    public Object prop(String key) {
        Object v = this.props.get(key);
        if (v == null && this.modifier instanceof ws0) {
            v = ((ws0) this.modifier).get(key);
        }
        return v;
    }

    public boolean isControl() {
        return prop("onClick") != null || prop("onToggle") != null || prop("onValueChange") != null || prop("checked") != null;
    }

    // Every text of this subtree, in order, joined by spaces.
    public String texts() {
        StringBuilder sb = new StringBuilder();
        collect(this, sb, false);
        return sb.toString();
    }

    private static void collect(UiNode n, StringBuilder sb, boolean skipControls) {
        String own = n.text != null ? n.text : (String) n.props.get("label");
        if (own != null && !own.isEmpty()) {
            sb.append(sb.length() > 0 ? " " : "").append(own);
        }
        for (UiNode c : n.children) {
            if (!(skipControls && c.isControl())) {
                collect(c, sb, skipControls);
            }
        }
    }

    // Its text or label prop, else its texts outside nested controls, else its icons; empty for a bare switch or radio.
    private String ownLabel() {
        if (this.text != null) {
            return this.text;
        }
        if (this.props.get("label") != null) {
            return (String) this.props.get("label");
        }
        StringBuilder sb = new StringBuilder();
        for (UiNode c : this.children) {
            if (!c.isControl()) {
                collect(c, sb, true);
            }
        }
        if (sb.length() == 0) {
            for (UiNode c : this.children) {
                if ("Icon".equals(c.kind)) {
                    sb.append(sb.length() > 0 ? " " : "").append(c.line());
                }
            }
        }
        return sb.toString();
    }

    public String label() {
        String own = ownLabel();
        UiNode source = own.isEmpty() ? labelSource() : null;
        return source != null ? source.text : own;
    }

    // For a control showing no text of its own: the first text beside it (its row's title).
    public UiNode labelSource() {
        if (!isControl() || this.parent == null || !ownLabel().isEmpty()) {
            return null;
        }
        for (UiNode c : this.parent.children) {
            UiNode t = c == this || c.isControl() ? null : c.firstText();
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private UiNode firstText() {
        if ("Icon".equals(this.kind)) {
            return null;
        }
        if (this.text != null && !this.text.isEmpty()) {
            return this;
        }
        for (UiNode c : this.children) {
            UiNode t = c.isControl() ? null : c.firstText();
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    // The control in this subtree whose label is the given text node, or null.
    public UiNode labelled(UiNode source) {
        if (labelSource() == source) {
            return this;
        }
        for (UiNode c : this.children) {
            UiNode found = c.labelled(source);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The line this node shows, or null for a plain layout node.
    public String line() {
        if ("Icon".equals(this.kind)) {
            return "[Icon " + this.props.get("name") + (this.text != null ? ": " + this.text : "") + "]";
        }
        if (prop("onValueChange") != null && !(prop("checked") instanceof Boolean)) {
            return "[Field " + label() + ": " + this.props.get("value") + (Boolean.TRUE.equals(this.props.get("error")) ? " (error)" : "") + "]";
        }
        String state = "";
        if (prop("checked") instanceof Boolean) {
            state = Boolean.TRUE.equals(prop("checked")) ? " on" : " off";
        } else if (Boolean.TRUE.equals(prop("selected"))) {
            state = " selected";
        }
        if (Boolean.FALSE.equals(prop("enabled"))) {
            state += " disabled";
        }
        if (isControl()) {
            return "[" + this.kind + state + ": " + label() + "]";
        }
        return this.text;
    }

    // A bare control's line stands where its label text would be.
    public void render(StringBuilder sb, int depth) {
        // Maps each label text node to the bare control it names, and that control to null, so the
        // control's line prints where the text was and not at its own place. For example, a Row
        // holding Text "Wi-Fi" and an unchecked Switch prints one line, "[Switch off: Wi-Fi]".
        Map<UiNode, UiNode> bare = new IdentityHashMap<>();
        mapBare(bare);
        render(sb, depth, bare);
    }

    private void mapBare(Map<UiNode, UiNode> bare) {
        UiNode source = labelSource();
        if (source != null) {
            bare.put(source, this);
            bare.put(this, null);
        }
        for (UiNode c : this.children) {
            c.mapBare(bare);
        }
    }

    private void render(StringBuilder sb, int depth, Map<UiNode, UiNode> bare) {
        String line = bare.containsKey(this) ? (bare.get(this) == null ? null : bare.get(this).line()) : line();
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
        }
        boolean folded = line != null && isControl() && this.text == null && this.props.get("label") == null;
        for (UiNode c : this.children) {
            if (folded && !c.isControl()) {
                c.renderControls(sb, depth + 1, bare);
            } else {
                c.render(sb, line == null ? depth : depth + 1, bare);
            }
        }
    }

    // Under a control only the nested controls get lines of their own (its texts are its label).
    private void renderControls(StringBuilder sb, int depth, Map<UiNode, UiNode> bare) {
        for (UiNode c : this.children) {
            if (c.isControl()) {
                c.render(sb, depth, bare);
            } else {
                c.renderControls(sb, depth, bare);
            }
        }
    }

    // The first node (exact text first, then containing it) whose own text, label, value or icon name matches.
    public UiNode findText(String query) {
        UiNode exact = search(query, true);
        return exact != null ? exact : search(query, false);
    }

    private UiNode search(String q, boolean exact) {
        for (Object o : new Object[] {this.text, this.props.get("label"), this.props.get("value"), this.props.get("name")}) {
            if (o instanceof String && (exact ? o.equals(q) : ((String) o).contains(q))) {
                return this;
            }
        }
        if (isControl() && (exact ? label().equals(q) : label().contains(q))) {
            return this;
        }
        for (UiNode c : this.children) {
            UiNode found = c.search(q, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The node itself or an ancestor carrying the prop, else the closest one among an ancestor's descendants.
    public UiNode nearest(String key) {
        for (UiNode a = this; a != null; a = a.parent) {
            if (a.prop(key) != null) {
                return a;
            }
        }
        for (UiNode a = this; a != null; a = a.parent) {
            UiNode d = a.firstWith(key);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private UiNode firstWith(String key) {
        for (UiNode c : this.children) {
            UiNode d = c.prop(key) != null ? c : c.firstWith(key);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        render(sb, 0);
        return sb.toString();
    }
}
