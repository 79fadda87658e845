// Stand-in for Offset(x, y) and IntOffset(x, y) under a readable name: an alias of a.a_2.
package points;

/** Offset and IntOffset packing (the same as {@code a.a_2.e} and {@code a.a_2.d}). */
public final class Points extends a.a_2 {
    public static long offset(float x, float y) {
        return e(x, y);
    }

    public static long intOffset(int x, int y) {
        return d(x, y);
    }
}
