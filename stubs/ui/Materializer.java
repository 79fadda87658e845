// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under a readable name.
package ui;

/** The readable name of O.m_2.d. */
public abstract class Materializer extends O.m_2 {
    public static ModifierChain materialize(runtime.ComposeContext composer, ModifierChain modifier) {
        return d(composer, modifier);
    }
}
