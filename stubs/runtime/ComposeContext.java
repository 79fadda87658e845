// Stand-in for androidx.compose.runtime.Composer under a readable name; it holds the composer's logic.
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.Node;
import standin.RememberObserver;

/**
 * The composer: runs the groups of composable code, remembers slot values by their position in the
 * group sequence (a group is found by its key and how often that key already occurred in its parent),
 * and builds the tree of emitted nodes. Each pass recomposes from the root; nothing is skipped.
 * {@code C.o_2} adds the minified names and {@code compose.ComposerHandle} is the instance class, so a
 * composer casts to all three names.
 */
public abstract class ComposeContext {
    /** The value of an unset slot (Composer.Empty). */
    public static final Object EMPTY = C.l_2.a;

    private static final int PLAIN = 0;
    private static final int RESTART = 1;
    private static final int NODE = 2;

    public int compoundKeyHash;
    public boolean inserting;

    /** The slots and child groups one group kept from the last pass. */
    public static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<String, Group> children = new LinkedHashMap<>();
        int pass;
        RestartScope scope;
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int kind;
        final int savedHash;
        final HashMap<Integer, Integer> occurrences = new HashMap<>();
        int cursor;
        int lastRead = -1;
        Node node;

        Frame(Group group, boolean inserting, int kind, int savedHash) {
            this.group = group;
            this.inserting = inserting;
            this.kind = kind;
            this.savedHash = savedHash;
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Node> nodes = new ArrayList<>();
    private final ArrayList<LocalMap> locals = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private int pass;
    private RestartScope firstScope;
    public final standin.Composition composition;

    protected ComposeContext(standin.Composition composition) {
        this.composition = composition;
    }

    // ---- passes ----------------------------------------------------------------------------

    /**
     * Runs one pass over {@code root}: {@code body} is the root composable, called with this composer
     * and the changed flags. Returns the tree it emitted; remembered values are told afterwards.
     */
    public final Node composeRoot(Group root, Object body, int changed, Map<C.A_2, Object> baseLocals, float density) {
        pass++;
        frames.clear();
        nodes.clear();
        locals.clear();
        remembered.clear();
        forgotten.clear();
        firstScope = null;
        Node tree = new Node("Root");
        tree.density = density;
        nodes.add(tree);
        locals.add(new LocalMap(baseLocals));
        boolean fresh = root.slots.isEmpty() && root.children.isEmpty();
        frames.add(new Frame(root, fresh, PLAIN, 0));
        sync();
        try {
            invoke2(body, this, changed);
            while (frames.size() > 1) {
                end(false);
            }
            finish(frames.remove(0));
        } finally {
            frames.clear();
            nodes.clear();
            locals.clear();
        }
        dispatch();
        return tree;
    }

    /** The restart scope of the outermost restart group of the last pass, or null. */
    public final RestartScope rootScope() {
        return firstScope;
    }

    /** Forgets every value remembered in {@code root} (the composition ends). */
    public final void forgetAll(Group root) {
        remembered.clear();
        forgotten.clear();
        drop(root);
        root.children.clear();
        root.slots.clear();
        dispatch();
    }

    private void dispatch() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    private void drop(Group g) {
        for (Object v : g.slots) {
            if (v instanceof RememberObserver) {
                forgotten.add((RememberObserver) v);
            }
        }
        for (Group child : g.children.values()) {
            drop(child);
        }
    }

    // ---- groups ----------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        inserting = frames.isEmpty() ? false : top().inserting;
    }

    private void startGroup(int key, int kind) {
        Frame parent = top();
        int n = parent.occurrences.merge(key, 1, Integer::sum);
        String id = key + "#" + n;
        Group g = parent.group.children.get(id);
        boolean fresh = parent.inserting || g == null;
        if (g == null) {
            g = new Group();
            parent.group.children.put(id, g);
        }
        g.pass = pass;
        Frame f = new Frame(g, fresh, kind, compoundKeyHash);
        frames.add(f);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        sync();
    }

    private Frame endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        finish(f);
        if (f.node != null) {
            nodes.remove(nodes.size() - 1);
        }
        compoundKeyHash = f.savedHash;
        sync();
        return f;
    }

    /** Drops slots past the cursor and child groups this pass did not visit. */
    private void finish(Frame f) {
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.cursor) {
            Object v = slots.remove(slots.size() - 1);
            if (v instanceof RememberObserver) {
                forgotten.add((RememberObserver) v);
            }
        }
        f.group.children.values().removeIf(child -> {
            if (child.pass != pass) {
                drop(child);
                return true;
            }
            return false;
        });
    }

    /** Starts a restart group (a composable function's body). */
    public final void startRestartGroup(int key) {
        startGroup(key, RESTART);
    }

    /** Starts a replaceable group (a branch, a loop body, a remember block). */
    public final void startReplaceGroup(int key) {
        startGroup(key, PLAIN);
    }

    /** Ends the current group; {@code isNode} tells a node group (the frame knows it anyway). */
    public final void end(boolean isNode) {
        if (frames.size() > 1) {
            endGroup();
        }
    }

    /** Ends a restart group and returns its scope, whose update block re-runs the composable. */
    public final RestartScope endRestartGroup() {
        if (frames.size() <= 1) {
            return null;
        }
        Frame f = endGroup();
        // A scope is handed out for every restart group, whereas Compose's endRestartGroup returns
        // null when the group read no state, so nothing there can schedule its update block.
        if (f.group.scope == null) {
            f.group.scope = new RestartScope();
        }
        if (firstScope == null && frames.size() == 1) {
            firstScope = f.group.scope;
        }
        return f.group.scope;
    }

    /** Nothing is skipped: every pass runs every group. */
    public final boolean getSkipping() {
        // Compose's Composer answers true when a restart group's inputs are unchanged and it is
        // not inserting, letting the body be skipped; here every body always runs.
        return false;
    }

    /** Keeps the current group's slots and children as they are. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.cursor = f.group.slots.size();
        keep(f.group);
    }

    private void keep(Group g) {
        for (Group child : g.children.values()) {
            child.pass = pass;
            keep(child);
        }
    }

    // ---- slots -----------------------------------------------------------------------------

    /** The value remembered at this position, or EMPTY. */
    public final Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            f.lastRead = -1;
            return EMPTY;
        }
        int i = f.cursor++;
        f.lastRead = i;
        return i < f.group.slots.size() ? f.group.slots.get(i) : EMPTY;
    }

    /** Stores a value at the position rememberedValue() just read (or the next one). */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        int i;
        if (f.lastRead >= 0) {
            i = f.lastRead;
        } else {
            i = f.cursor++;
        }
        f.lastRead = -1;
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() <= i) {
            slots.add(EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /** True when value differs (equals) from the one stored here last pass; stores it. */
    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** True when value is not the same instance as the one stored here last pass; stores it. */
    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        // Boxes the float and compares with Float.equals, so NaN matches NaN and 0f differs from
        // -0f here, while Compose's float overload compares the primitive values.
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // ---- nodes -----------------------------------------------------------------------------

    /** Starts the group of a layout node; createNode or useNode follows. */
    public final void startReusableNode() {
        startGroup(125, NODE);
    }

    /** Emits a new layout node in the current group. */
    public final void createNode(Object factory) {
        // The factory is ignored and a node named Layout is always emitted, whereas Compose
        // records the factory and calls it through the Applier to build the node.
        useNode();
    }

    /** Emits the layout node of the current group (the tree is rebuilt on each pass). */
    public final void useNode() {
        Frame f = top();
        Node node = new Node("Layout");
        nodes.get(nodes.size() - 1).add(node);
        f.node = node;
        nodes.add(node);
    }

    /** Updater.set: stores value in a slot and, when new or changed, applies it to the current node. */
    public final void updateNode(Object value, Object setter) {
        Object old = rememberedValue();
        if (inserting || !Objects.equals(old, value)) {
            updateRememberedValue(value);
        }
        // Applies on every pass, changed or not, because each pass builds fresh nodes; Compose's
        // Updater.set applies the block only when inserting or when the value changed.
        applyToNode(value, setter);
    }

    /** Applies a setter (modifier, measure policy, locals, key hash) to the current node. */
    public final void applyToNode(Object value, Object setter) {
        // Any other setter, such as a plain Kotlin lambda, is silently skipped here, while Compose
        // runs every block it is given against the current node.
        if (setter instanceof k0.h_2) {
            ((k0.h_2) setter).apply(nodes.get(nodes.size() - 1), value);
        }
    }

    /** Emits a text leaf under the current node. */
    public final Node emitText(String text, Object modifier) {
        Node node = emitLeaf("Text", null);
        node.text = text;
        node.setModifier(modifier);
        return node;
    }

    /** Emits a leaf (Spacer, Switch, Slider, Canvas, Icon...) under the current node. */
    public final Node emitLeaf(String kind, Object modifier) {
        Node node = new Node(kind);
        nodes.get(nodes.size() - 1).add(node);
        node.setModifier(modifier);
        return node;
    }

    // ---- composition locals ----------------------------------------------------------------

    /** The locals in force here. */
    public final LocalMap currentLocalMap() {
        return locals.get(locals.size() - 1);
    }

    /** The value of a composition local here, or its default. */
    public final Object consume(C.A_2 key) {
        return currentLocalMap().read(key);
    }

    /** Provides a local value to the content composed until the matching popLocal(). */
    public final void pushLocal(C.A_2 key, Object value) {
        locals.add(currentLocalMap().with(key, value));
    }

    public final void popLocal() {
        if (locals.size() > 1) {
            locals.remove(locals.size() - 1);
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Object invoke2(Object fn, Object a, Object b) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) fn).invoke(a, b);
    }
}
