// Stand-in for androidx.compose.ui.node.NodeChain under a minified name.
package C;

/** A layout node's chain of modifier nodes: f the head (outermost), e the tail. */
public final class t_2 {
    public final k0.o0_2 e;
    public final O.k_2 f;

    /**
     * Links the nodes head to tail (h = parent, i = child), ends the chain with the tail node,
     * records each node's kinds and the aggregate kinds below it (g_2), and attaches them all.
     */
    public t_2(k0.D_2 layoutNode, O.k_2... nodes) {
        this.e = new k0.o0_2(layoutNode);
        O.k_2 below = this.e;
        for (int index = nodes.length - 1; index >= 0; index--) {
            O.k_2 node = nodes[index];
            node.f |= kindOf(node);
            node.i = below;
            below.h = node;
            below = node;
        }
        this.f = below;
        int aggregate = 0;
        for (O.k_2 node = this.e; node != null; node = node.h) {
            aggregate |= node.f;
            node.g_2 = aggregate;
            node.p_3 = true;
            if (node instanceof k0.m_2) {
                for (O.k_2 delegate = ((k0.m_2) node).r; delegate != null; delegate = delegate.i) {
                    delegate.p_3 = true;
                }
            }
        }
    }

    /** The kind bits a node has by its type: 0x20 for a modifier-local node. */
    public static int kindOf(O.k_2 node) {
        // Only this one bit is derived; Compose's own kind calculation also sets bits for layout,
        // draw, semantics and other node interfaces.
        return node instanceof k0.l_2 ? 0x20 : 0;
    }
}
