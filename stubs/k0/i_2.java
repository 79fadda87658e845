// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its minified name.
package k0;

/** b the node factory; c..f the setters of modifier, locals, measure policy and key hash. */
public abstract class i_2 {
    public static final n_2 b = new nodes.NodeFactory();
    public static final h_2 c = new nodes.NodeSetter(h_2.MODIFIER);
    public static final h_2 d = new nodes.NodeSetter(h_2.LOCALS);
    public static final h_2 e = new nodes.NodeSetter(h_2.MEASURE_POLICY);
    public static final h_2 f = new nodes.NodeSetter(h_2.KEY_HASH);
}
