// Stand-in for a ComposeUiNode property setter under a readable name: an alias of k0.h_2.
package nodes;

/** A layout-node property setter (the same class as k0.h_2). */
public final class NodeSetter extends k0.h_2 {
    public NodeSetter(int property) {
        super(property);
    }
}
