// Stand-in for Color(argb: Long) under a readable name: an alias of V.o_2.
package graphics;

/** Colour packing (as {@code V.o_2.c}). */
public final class ColorFactory extends V.o_2 {
    public static long fromArgb(long argb) {
        return c(argb);
    }
}
