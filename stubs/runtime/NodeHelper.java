// Stand-in for the ComposeUiNode.SetCompositeKeyHash apply step under a readable name.
package runtime;

/** Readable name of C.m_2.i. */
public abstract class NodeHelper extends C.m_2 {
    public static void applyKeyHash(int hash, ComposeContext composer, int value, nodes.NodeSetter setter) {
        i(hash, composer, value, setter);
    }
}
