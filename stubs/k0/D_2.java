// Stand-in for androidx.compose.ui.node.LayoutNode under a minified name (its modifier-node chain and tree links).
package k0;

import java.util.ArrayList;
import java.util.List;

/** A layout node: y is its chain of modifier nodes, o() its parent, children its child layout nodes. */
public class D_2 {
    public final C.t_2 y;
    public final List<D_2> children = new ArrayList<>();
    private D_2 parent;

    /** A layout node whose chain holds the given modifier nodes, outermost first, all attached. */
    public D_2(O.k_2... nodes) {
        this.y = new C.t_2(this, nodes);
    }

    /** The parent layout node, or null at the root. */
    public D_2 o() {
        return parent;
    }

    /** Adds a child layout node after the existing ones. */
    public final void addChild(D_2 child) {
        child.parent = this;
        children.add(child);
    }
}
