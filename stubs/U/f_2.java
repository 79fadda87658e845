// Stand-in for androidx.compose.ui.geometry.Size's statics (a value class over a packed long) under a minified name.
package U;

/** Size readers: width in the upper 32 bits, height in the lower, each a float's bits. */
public class f_2 {
    /** Size.height. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Size.minDimension. */
    public static float c(long size) {
        // Negative sides pass through here, unlike Compose, which compares absolute width and
        // height.
        return Math.min(d(size), b(size));
    }

    /** Size.width. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
