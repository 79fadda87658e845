// Stand-in for ComposeUiNode.Constructor (the layout-node factory) under its minified name.
package k0;

/** The factory composer.createNode(...) is given; the composer makes the node itself. */
public class n_2 {
    protected n_2() {
    }
}
