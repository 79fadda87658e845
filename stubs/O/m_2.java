// Stand-in for androidx.compose.ui.ComposedModifierKt (d = materializeModifier) and Modifier.then (b) under a minified name.
package O;

/** Modifier helpers: b combines two modifiers, d materializes one for a node. */
public abstract class m_2 {
    /** a then b. */
    public static l_2 b(ui.ModifierChain a, ui.ModifierChain b) {
        return a.then(b);
    }

    /** materializeModifier: no element here needs the composition, so the modifier is used as it is. */
    public static l_2 d(runtime.ComposeContext composer, ui.ModifierChain modifier) {
        // Returns the modifier unchanged; Compose's materializeModifier expands composed elements
        // within the composition.
        return (l_2) modifier;
    }
}
