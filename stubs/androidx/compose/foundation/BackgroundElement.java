// Stand-in for androidx.compose.foundation.BackgroundElement (Modifier.background).
package androidx.compose.foundation;

/** A background: a packed colour or a brush, on a shape. */
public final class BackgroundElement implements layout.UiModifier {
    public final long color;
    public final V.B_2 brush;
    public final Object shape;

    public BackgroundElement(long color, V.B_2 brush, Object shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        String fill = brush != null ? brush.toString() : V.t_2.hex(color);
        return shape == V.o_2.a_3 ? "background(" + fill + ")" : "background(" + fill + ", " + shape + ")";
    }
}
