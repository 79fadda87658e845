// Stand-in for androidx.compose.ui.node.TailModifierNode under a minified name.
package k0;

/** The last node of every layout node's chain; it knows the layout node the chain belongs to. */
public final class o0_2 extends O.k_2 {
    public final D_2 layoutNode;

    public o0_2(D_2 layoutNode) {
        this.layoutNode = layoutNode;
    }
}
