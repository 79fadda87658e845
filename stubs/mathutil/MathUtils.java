// Stand-in for kotlin.ranges.RangesKt.coerceIn(double) under a readable name.
package mathutil;

/** Clamping (hands on to kotlin.ranges.RangesKt). */
public final class MathUtils {
    /** value.coerceIn(minimum, maximum). */
    public static double clamp(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
