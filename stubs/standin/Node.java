// Stand-in for the Compose UI layout-node tree: one node of what a composition emitted.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * A node the composition emitted: a layout (Box, Row, Column...), a text, or another leaf (Canvas,
 * Switch, Slider, Spacer...). It keeps its modifier, the controls that modifier carries and what its
 * draw blocks drew. Nothing is measured: a node's size comes only from size hints in its modifier.
 */
public final class Node {
    /** Canvas size used when the modifier gives none, in dp. */
    public static final float DEFAULT_SIZE_DP = 100f;

    public final String kind;
    public String text;
    public Object modifier;
    public Object policy;
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    public final List<Control> controls = new ArrayList<>();
    public final List<String> drawOps = new ArrayList<>();
    public float density = 1f;

    public Node(String kind) {
        this.kind = kind;
    }

    public void add(Node child) {
        child.parent = this;
        child.density = density;
        children.add(child);
    }

    /** The first control of the given kind on this node, or null. */
    public Control control(String controlKind) {
        for (Control c : controls) {
            if (c.kind.equals(controlKind)) {
                return c;
            }
        }
        return null;
    }

    /** The modifier's elements, outermost first. */
    public List<Object> elements() {
        List<Object> out = new ArrayList<>();
        if (modifier instanceof ui.ModifierChain) {
            ((ui.ModifierChain) modifier).collectElements(out);
        }
        return out;
    }

    /**
     * Sets the modifier: collects its controls and runs its draw handlers against a draw context of
     * the size its size hints give (DEFAULT_SIZE_DP for a missing side).
     */
    public void setModifier(Object newModifier) {
        modifier = newModifier;
        controls.clear();
        drawOps.clear();
        float w = Float.NaN;
        float h = Float.NaN;
        List<Object> elements = elements();
        for (Object e : elements) {
            if (e instanceof Control) {
                controls.add((Control) e);
            }
            if (e instanceof SizeHint) {
                SizeHint hint = (SizeHint) e;
                if (Float.isNaN(w) && !Float.isNaN(hint.widthDp())) {
                    w = hint.widthDp();
                }
                if (Float.isNaN(h) && !Float.isNaN(hint.heightDp())) {
                    h = hint.heightDp();
                }
            }
        }
        // A side with no size hint gets 100 dp here, whereas Compose measures it from constraints
        // and content, so a bare Canvas there has zero size.
        float widthPx = (Float.isNaN(w) ? DEFAULT_SIZE_DP : w) * density;
        float heightPx = (Float.isNaN(h) ? DEFAULT_SIZE_DP : h) * density;
        for (Object e : elements) {
            if (e instanceof DrawHandler) {
                ((DrawHandler) e).draw(new C.Z0_2(this, widthPx, heightPx));
            }
        }
    }

    /** Prints this node and its children, indented two spaces a level. */
    public void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        String name = kind;
        if ("Layout".equals(kind) && policy != null && !isDefaultToString(policy)) {
            name = policy.toString();
        }
        sb.append(name);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        List<String> mods = new ArrayList<>();
        for (Object e : elements()) {
            if (e instanceof Control) {
                mods.add(e.toString());
            } else if (!isDefaultToString(e)) {
                String s = e.toString();
                if (s != null && !s.isEmpty()) {
                    mods.add(s);
                }
            }
        }
        if (!mods.isEmpty()) {
            sb.append(" [").append(String.join(", ", mods)).append(']');
        }
        if (!drawOps.isEmpty()) {
            sb.append(" {drew ").append(drawSummary()).append('}');
        }
        sb.append('\n');
        for (Node child : children) {
            child.print(sb, depth + 1);
        }
    }

    /** Counts of the draw ops by name, in first-drawn order, e.g. "circle x3, line x52". */
    public String drawSummary() {
        java.util.LinkedHashMap<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (String op : drawOps) {
            int sp = op.indexOf(' ');
            counts.merge(sp < 0 ? op : op.substring(0, sp), 1, Integer::sum);
        }
        List<String> parts = new ArrayList<>();
        counts.forEach((k, v) -> parts.add(v == 1 ? k : k + " x" + v));
        return String.join(", ", parts);
    }

    static boolean isDefaultToString(Object o) {
        String s = o.toString();
        String cls = o.getClass().getName();
        return s == null || s.startsWith(cls + "@");
    }
}
