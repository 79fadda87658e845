// Stand-in for androidx.compose.ui.Modifier under its minified name (g = then).
package O;

/** A modifier under its minified name; see ui.ModifierChain. */
public interface l_2 extends ui.ModifierChain {
    /** then. */
    default l_2 g(l_2 other) {
        return then(other);
    }
}
