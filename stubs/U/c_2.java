// Stand-in for androidx.compose.ui.geometry.Offset's statics (a value class over a packed long) under a minified name.
package U;

/** Offset readers: x in the upper 32 bits, y in the lower, each a float's bits. */
public class c_2 {
    /** Offset.x. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** Offset.y. */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** "(x, y)", used when a drawing is printed. */
    public static String text(long offset) {
        return "(" + d(offset) + ", " + e(offset) + ")";
    }
}
