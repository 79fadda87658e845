// Stand-in for androidx.compose.ui.unit.Constraints' statics (a value class over a packed long) under a minified name.
package D0;

/**
 * Constraints packed as four 16-bit fields, from the top: minWidth, maxWidth, minHeight,
 * maxHeight. A max field holds max + 1, and 0 there means unbounded; so 0 is Constraints(),
 * minimum 0 and no maximum either way.
 */
public class a_2 {
    /** Constraints equality. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** maxHeight. */
    public static int g(long constraints) {
        // Each field here is a fixed 16 bits; Compose's Constraints packs a focus code and varies
        // the field widths by it.
        return max((int) (constraints & 0xFFFF));
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return max((int) ((constraints >>> 32) & 0xFFFF));
    }

    /** minHeight. */
    public static int i(long constraints) {
        return (int) ((constraints >>> 16) & 0xFFFF);
    }

    /** minWidth. */
    public static int j(long constraints) {
        return (int) ((constraints >>> 48) & 0xFFFF);
    }

    private static int max(int field) {
        return field == 0 ? Integer.MAX_VALUE : field - 1;
    }
}
