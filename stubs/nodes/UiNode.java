// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable name: an alias of k0.j_2.
package nodes;

/** Readable name of k0.j_2 and its companion. */
public abstract class UiNode extends k0.j_2 {
    public static final Object companion = c;
}
