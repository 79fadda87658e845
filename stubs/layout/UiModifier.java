// Stand-in for androidx.compose.ui.Modifier under a readable name: the type every modifier object has.
package layout;

/** A modifier element or chain; every modifier object implements this (and so O.l_2 and ui.ModifierChain). */
public interface UiModifier extends O.l_2 {
}
