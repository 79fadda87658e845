// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (node traversal helpers) under a minified name.
package k0;

import app.modifier.ModifierLocalConsumer;

/** s = requireLayoutNode, b = push a node's child layout nodes, e = pop a branch. */
public final class f_2 {
    /** Pushes the chain heads of the node's child layout nodes, last child first (so the first pops first). */
    public static void b(E.d_2 stack, O.k_2 node) {
        java.util.List<D_2> children = layoutNodeOf(node).children;
        for (int index = children.size() - 1; index >= 0; index--) {
            stack.b(children.get(index).y.f);
        }
    }

    /** Takes the last branch pushed, or null when there is none. */
    public static O.k_2 e(E.d_2 branches) {
        if (branches == null || !branches.k()) {
            return null;
        }
        return (O.k_2) branches.m(branches.f - 1);
    }

    /** The layout node whose chain holds the consumer (through its d, for a delegate). */
    public static D_2 s(ModifierLocalConsumer consumer) {
        return layoutNodeOf((O.k_2) consumer);
    }

    // Follows the child links from the node's place in its chain down to the chain's tail.
    private static D_2 layoutNodeOf(O.k_2 node) {
        O.k_2 current = node.d;
        while (current.i != null) {
            current = current.i;
        }
        if (!(current instanceof o0_2)) {
            throw new IllegalStateException("Node is not part of a layout node's chain");
        }
        return ((o0_2) current).layoutNode;
    }
}
