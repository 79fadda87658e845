// Stand-in for androidx.compose.ui.Modifier under a readable name (then = combine).
package ui;

import java.util.List;

/**
 * A modifier: a chain of elements. The most general of the three modifier names (ui.ModifierChain,
 * O.l_2, layout.UiModifier); every modifier object is a layout.UiModifier.
 */
public interface ModifierChain {
    /** This modifier followed by other. */
    default layout.UiModifier then(ModifierChain other) {
        if (other == null || other instanceof O.i_2) {
            return (layout.UiModifier) this;
        }
        if (this instanceof O.i_2) {
            return (layout.UiModifier) other;
        }
        return new standin.CombinedModifier(this, other);
    }

    /** Adds this modifier's elements, outermost first. */
    default void collectElements(List<Object> out) {
        out.add(this);
    }
}
