// Stand-in for ComposeUiNode.Constructor under a readable name: an alias of k0.n_2.
package nodes;

/** The layout-node factory (the same class as k0.n_2). */
public final class NodeFactory extends k0.n_2 {
}
