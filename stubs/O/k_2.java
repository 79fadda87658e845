// Stand-in for androidx.compose.ui.Modifier.Node under its minified name.
package O;

/**
 * A node of a modifier chain: d is the node itself (node.node), h the parent and i the child link,
 * f the kind set, g_2 the aggregate kind set of its children, p_3 whether it is attached.
 */
public abstract class k_2 {
    public k_2 d = this;
    public int f;
    public int g_2;
    public k_2 h;
    public k_2 i;
    public boolean p_3;
}
