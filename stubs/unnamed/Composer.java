// Stand-in for Compose's Composer: runs composable bodies from the root, keeps positional slots per keyed group and builds the UiNode tree.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class Composer {
    private static final Set<Composer> LIVE = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Runnable RECOMPOSE = Composer::recomposeAll;
    private static Handler handler;

    public long compoundKeyHash;
    public long compoundKey;
    public long T;
    public boolean inserting = true;
    public boolean S = true;

    private Object content;
    private volatile boolean dirty;
    private Group top = new Group(0);
    private Group group = this.top;
    private final ArrayList<Group> groups = new ArrayList<>();
    private UiNode node;
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private r61 locals = ro.a;
    private final ArrayList<r61> localStack = new ArrayList<>();
    private final List<Runnable> afterPass = new ArrayList<>();
    private final List<Effect> leaving = new ArrayList<>();

    static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Effect {
        Object key;
        Object disposer;
    }

    // Any state write: one recomposition of every live composition, posted on the main Looper.
    public static void invalidateAll() {
        synchronized (LIVE) {
            for (Composer c : LIVE) {
                c.dirty = true;
            }
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.removeCallbacks(RECOMPOSE);
            handler.post(RECOMPOSE);
        }
    }

    private static void recomposeAll() {
        List<Composer> all;
        synchronized (LIVE) {
            all = new ArrayList<>(LIVE);
        }
        for (Composer c : all) {
            c.flush();
        }
    }

    // Runs a pending recomposition now (the host does this before it is read or used).
    public void flush() {
        if (this.dirty) {
            recompose();
        }
    }

    public void setContent(Object content) {
        this.content = content;
        synchronized (LIVE) {
            LIVE.add(this);
        }
        recompose();
    }

    public UiNode root() {
        return this.node;
    }

    // Runs the root content once: a fresh node tree, slots kept by group key and position, then effects.
    public void recompose() {
        this.dirty = false;
        if (this.content == null) {
            return;
        }
        UiNode root = new UiNode("Root");
        this.node = root;
        this.nodes.clear();
        this.groups.clear();
        this.localStack.clear();
        this.locals = ro.a;
        this.group = this.top;
        this.top.slot = 0;
        this.top.child = 0;
        setKeyHash(0);
        // The whole root content runs on every pass and builds a fresh node tree, while Compose
        // reruns only the invalidated restart groups and updates the existing nodes.
        Lambdas.call(this.content, this, 0);
        trim(this.top);
        this.node = root;
        runEffects();
    }

    // Disposes every effect and leaves the live set.
    public void dispose() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        discard(this.top);
        this.top = new Group(0);
        this.group = this.top;
        this.content = null;
        this.afterPass.clear();
        runEffects();
    }

    private void runEffects() {
        List<Effect> gone = new ArrayList<>(this.leaving);
        List<Runnable> run = new ArrayList<>(this.afterPass);
        this.leaving.clear();
        this.afterPass.clear();
        for (Effect e : gone) {
            release(e.disposer);
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private static void release(Object disposer) {
        if (disposer instanceof Runnable) {
            ((Runnable) disposer).run();
        } else if (disposer instanceof Command || disposer instanceof x70) {
            Lambdas.call(disposer);
        }
    }

    private void setKeyHash(long hash) {
        this.compoundKeyHash = hash;
        this.compoundKey = hash;
        this.T = hash;
    }

    private void discard(Group g) {
        for (Object o : g.slots) {
            if (o instanceof Effect) {
                this.leaving.add((Effect) o);
            }
        }
        for (Group c : g.children) {
            discard(c);
        }
    }

    private void trim(Group g) {
        while (g.slots.size() > g.slot) {
            Object o = g.slots.remove(g.slots.size() - 1);
            if (o instanceof Effect) {
                this.leaving.add((Effect) o);
            }
        }
        while (g.children.size() > g.child) {
            discard(g.children.remove(g.children.size() - 1));
        }
    }

    // Groups: a child with the same key at this position (or further on, dropping those between) keeps its slots.
    public void startGroup(int key) {
        Group p = this.group;
        Group g = null;
        for (int i = p.child; i < p.children.size(); i++) {
            if (p.children.get(i).key == key) {
                g = p.children.get(i);
                while (i-- > p.child) {
                    discard(p.children.remove(p.child));
                }
                break;
            }
        }
        if (g == null) {
            g = new Group(key);
            p.children.add(p.child, g);
        }
        p.child++;
        g.slot = 0;
        g.child = 0;
        this.groups.add(p);
        this.group = g;
        setKeyHash(Long.rotateLeft(this.compoundKeyHash, 3) ^ key);
    }

    public void endGroup() {
        trim(this.group);
        this.group = this.groups.remove(this.groups.size() - 1);
        long hash = 0;
        for (int i = 1; i < this.groups.size(); i++) {
            hash = Long.rotateLeft(hash, 3) ^ this.groups.get(i).key;
        }
        setKeyHash(this.groups.isEmpty() ? 0 : Long.rotateLeft(hash, 3) ^ this.group.key);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void Z(int key) {
        startGroup(key);
    }

    public Composer a0(int key) {
        startGroup(key);
        return this;
    }

    /**
     * This returns null, so callers never register a restart block, while Compose returns a scope
     * for a group that can recompose on its own.
     */
    public RestartScope s() {
        endGroup();
        return null;
    }

    public void V() {
        startGroup(-127);
    }

    public void r() {
        endGroup();
    }

    public boolean y() {
        return false;
    }

    // end(false) closes a group, end(true) closes the node opened by createNode/useNode/startNode.
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    /**
     * This is always true, so no body is ever skipped, while in Compose it is false when the
     * parameters are unchanged and skipping is allowed.
     */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean shouldCompose(int forced, boolean changed) {
        return true;
    }

    public boolean Q(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
        this.group.slot = this.group.slots.size();
        this.group.child = this.group.children.size();
    }

    public void T() {
        skipToGroupEnd();
    }

    // Slots
    private Object next() {
        Group g = this.group;
        if (g.slot == g.slots.size()) {
            g.slots.add(ko.a);
        }
        return g.slots.get(g.slot++);
    }

    public Object rememberedValue() {
        return next();
    }

    public Object L() {
        return next();
    }

    public void updateRememberedValue(Object value) {
        this.group.slots.set(this.group.slot - 1, value);
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }

    public Object remember(Command init) {
        Object v = next();
        if (v == ko.a) {
            v = init.get();
            updateRememberedValue(v);
        }
        return v;
    }

    public boolean changed(Object value) {
        Object old = next();
        if (old != ko.a && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean d(int value) {
        return changed((Object) value);
    }

    public boolean g(boolean value) {
        return changed((Object) value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = next();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    // Nodes
    public void startReusableNode() {
    }

    public void c0() {
    }

    /**
     * The factory is never called; a "Layout" UiNode is opened instead, while Compose builds the
     * node with the factory.
     */
    public void createNode(Object factory) {
        startNode("Layout");
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void useNode() {
        startNode("Layout");
    }

    public void l0() {
        useNode();
    }

    public UiNode startNode(String kind) {
        UiNode n = new UiNode(kind);
        this.node.add(n);
        this.nodes.add(this.node);
        this.node = n;
        return n;
    }

    public void endNode() {
        this.node = this.nodes.remove(this.nodes.size() - 1);
    }

    public UiNode currentNode() {
        return this.node;
    }

    // Composes a slot into a detached node and returns the texts it shows (for labels).
    public String textOf(Object slot) {
        if (slot == null) {
            return null;
        }
        UiNode holder = startNode("Label");
        Lambdas.call(slot, this, 0);
        endNode();
        this.node.children.remove(holder);
        return holder.texts();
    }

    // Composition locals
    public Object consume(Object local) {
        return this.locals.get((b00) local);
    }

    public Object j(Object local) {
        return consume(local);
    }

    public r61 currentLocals() {
        return this.locals;
    }

    public r61 currentLocalMap() {
        return this.locals;
    }

    public r61 currentStyle() {
        return this.locals;
    }

    public r61 l() {
        return this.locals;
    }

    // Pushes the provided values (an r61 from b00.provides) while content runs.
    public void provide(r61 values, Object content, int changed) {
        this.localStack.add(this.locals);
        this.locals = this.locals.plus(values);
        startGroup(-201);
        Lambdas.call(content, this, changed);
        endGroup();
        this.locals = this.localStack.remove(this.localStack.size() - 1);
    }

    // Effects: run after the pass, again when key changes, disposed when their group leaves.
    public void disposableEffect(Object key, Object effect) {
        Object slot = next();
        if (slot instanceof Effect && Objects.equals(((Effect) slot).key, key)) {
            return;
        }
        if (slot instanceof Effect) {
            this.leaving.add((Effect) slot);
        }
        Effect e = new Effect();
        e.key = key;
        updateRememberedValue(e);
        this.afterPass.add(() -> e.disposer = Lambdas.call(effect));
    }

    // A StateFlow read as state: the state follows the flow while this group stays.
    public State collectAsState(StateFlowBox flow) {
        MutableValue state = (MutableValue) remember(() -> new MutableValue(flow.getValue(), null));
        disposableEffect(flow, (Command) () -> {
            Runnable listener = () -> state.setValue(flow.getValue());
            flow.addListener(listener);
            listener.run();
            return (Runnable) () -> flow.removeListener(listener);
        });
        return state;
    }
}
