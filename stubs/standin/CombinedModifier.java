// Stand-in for androidx.compose.ui.CombinedModifier: two modifiers one after the other.
package standin;

import java.util.List;
import java.util.Objects;

/** outer then inner; its elements are outer's followed by inner's. */
public final class CombinedModifier implements layout.UiModifier {
    public final ui.ModifierChain outer;
    public final ui.ModifierChain inner;

    public CombinedModifier(ui.ModifierChain outer, ui.ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collectElements(List<Object> out) {
        outer.collectElements(out);
        inner.collectElements(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && Objects.equals(outer, ((CombinedModifier) o).outer)
                && Objects.equals(inner, ((CombinedModifier) o).inner);
    }

    @Override
    public int hashCode() {
        // Weights outer by 31, where Compose's CombinedModifier weights inner by 31.
        return Objects.hashCode(outer) * 31 + Objects.hashCode(inner);
    }
}
