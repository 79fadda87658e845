// Stand-in for TextUnit sp and Modifier.clip under a readable name: an alias of a.a_2.
package misc;

/** sp packing and clip (the same as {@code a.a_2.J/I/r}). */
public final class Units extends a.a_2 {
    public static ui.ModifierChain clip(ui.ModifierChain modifier, shapes.CornerShape shape) {
        return r(modifier, shape);
    }

    public static long sp(int value) {
        return J(value);
    }

    public static long spDecimal(double value) {
        return I(value);
    }
}
