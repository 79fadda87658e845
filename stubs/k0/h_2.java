// Stand-in for a ComposeUiNode property setter (Function2 node, value) under its minified name.
package k0;

/** Sets one property of a layout node: its modifier, measure policy, locals or key hash. */
public class h_2 {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int MEASURE_POLICY = 2;
    static final int KEY_HASH = 3;

    private final int property;

    protected h_2(int property) {
        this.property = property;
    }

    /** Applies value to node: the modifier and the measure policy are kept, the rest is not needed. */
    public final void apply(standin.Node node, Object value) {
        if (property == MODIFIER) {
            node.setModifier(value);
        } else if (property == MEASURE_POLICY) {
            node.policy = value;
        }
    }
}
