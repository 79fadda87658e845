// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border).
package androidx.compose.foundation;

/** A border of a width in dp, drawn with a brush along a shape. */
public final class BorderModifierNodeElement implements layout.UiModifier {
    public final float width;
    public final V.B_2 brush;
    public final u.d_2 shape;

    public BorderModifierNodeElement(float width, V.B_2 brush, u.d_2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "border(" + width + ", " + brush + ", " + shape + ")";
    }
}
