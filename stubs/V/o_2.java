// Stand-in for R8-merged Compose graphics statics (ColorKt, RectangleShape, Path()) under a minified name.
package V;

/** Colour packing (Color(long), Color(int), toArgb), the rectangle shape and the Path factory. */
public class o_2 {
    /** RectangleShape. */
    public static final E0.c_2 a_3 = new E0.c_2(-1);

    /** Color.toArgb. */
    public static int B(long color) {
        return (int) (color >>> 32);
    }

    /** Color(argb: Int). */
    public static long b(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb: Long). */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Path(): an empty path that keeps its points. */
    public static i_2 f() {
        return new i_2();
    }
}
