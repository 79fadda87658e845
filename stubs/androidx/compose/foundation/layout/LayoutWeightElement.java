// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight).
package androidx.compose.foundation.layout;

/** A share of the row's or column's remaining space. */
public final class LayoutWeightElement implements layout.UiModifier {
    public final float weight;

    public LayoutWeightElement(float weight, boolean fill) {
        // fill is ignored here, unlike in Compose.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
