// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name: an alias of k0.i_2.
package nodes;

/** Readable names of k0.i_2's factory and setters. */
public abstract class NodeSetters extends k0.i_2 {
    public static final NodeFactory factory = (NodeFactory) b;
    public static final NodeSetter setModifier = (NodeSetter) c;
    public static final NodeSetter setLocalMap = (NodeSetter) d;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) e;
    public static final NodeSetter setKeyHash = (NodeSetter) f;
}
