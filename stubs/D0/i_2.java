// Stand-in for androidx.compose.ui.unit.IntSize's equality (a value class over a packed long) under a minified name.
package D0;

/** IntSize helpers: width in the upper 32 bits, height in the lower. */
public class i_2 {
    /** IntSize equality. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
