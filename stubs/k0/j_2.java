// Stand-in for androidx.compose.ui.node.ComposeUiNode under its minified name (c = Companion).
package k0;

/** Holds the companion object the decompiled code null-checks before reading k0.i_2. */
public abstract class j_2 {
    public static final Object c = new Object();
}
