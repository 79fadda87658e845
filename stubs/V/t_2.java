// Stand-in for androidx.compose.ui.graphics.Color (a value class over a packed long) under its minified name.
package V;

/**
 * A colour boxed around its packed value {@code a}: the ARGB int in the upper 32 bits, as Compose
 * packs an sRGB colour. The statics work on the packed longs directly.
 */
public class t_2 {
    /** White. */
    public static final long c = o_2.c(0xFFFFFFFFL);
    /** Transparent. */
    public static final long f = 0L;
    /** The value class's stability marker. */
    public static final int h = 0;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** Color.copy(alpha): the same colour with its alpha replaced. */
    public static long b(long color, float alpha) {
        int argb = o_2.B(color);
        int alphaByte = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return o_2.b((alphaByte << 24) | (argb & 0x00FFFFFF));
    }

    /** Color equality. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** Color.toString: the components in 0..1 and the colour space. */
    public static String i(long color) {
        int argb = o_2.B(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", "
                + (argb & 0xFF) / 255.0f + ", " + ((argb >>> 24) & 0xFF) / 255.0f + ", sRGB IEC61966-2.1)";
    }

    /** The colour as #AARRGGBB, used when a screen or a drawing is printed. */
    public static String hex(long color) {
        return String.format("#%08X", o_2.B(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
