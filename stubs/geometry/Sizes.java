// Stand-in for androidx.compose.ui.geometry.Size's width/height under a readable name: an alias of U.f_2.
package geometry;

/** Size width/height (the same packing as {@code U.f_2}). */
public class Sizes extends U.f_2 {
    public static float width(long size) {
        return d(size);
    }

    public static float height(long size) {
        return b(size);
    }
}
