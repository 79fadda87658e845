// Stand-in for R8-merged Compose unit statics (TextUnit sp, Offset, IntOffset, Modifier.clip) under a minified name.
package a;

/**
 * Unit packing. A TextUnit in sp is {@code 1L << 32 | floatBits(value)} (type 0 is unspecified);
 * an Offset packs two floats' bits and an IntOffset two ints, x in the upper 32 bits.
 */
public class a_2 {
    /** sp(Double). */
    public static long I(double value) {
        return sp((float) value);
    }

    /** sp(Int). */
    public static long J(int value) {
        return sp(value);
    }

    /** IntOffset(x, y). */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Offset(x, y). */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Modifier.clip(shape). */
    public static layout.UiModifier r(ui.ModifierChain modifier, u.d_2 shape) {
        return modifier.then(new androidx.compose.ui.graphics.GraphicsLayerElement(shape));
    }

    static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The value of a TextUnit (NaN when unspecified). */
    public static float unitValue(long textUnit) {
        return (textUnit >>> 32) == 0 ? Float.NaN : Float.intBitsToFloat((int) textUnit);
    }

    /** "12.0sp", or null when unspecified; used when a screen is printed. */
    public static String unitText(long textUnit) {
        return (textUnit >>> 32) == 1 ? unitValue(textUnit) + "sp" : null;
    }
}
