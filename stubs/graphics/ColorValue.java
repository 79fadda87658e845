// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable name: an alias of V.t_2.
package graphics;

/** A boxed colour (the same type as {@code V.t_2}). */
public class ColorValue extends V.t_2 {
    public ColorValue(long value) {
        super(value);
    }

    public static long copyAlpha(long color, float alpha) {
        return b(color, alpha);
    }
}
