// Stand-in for kotlin.ranges.RangesKt under a readable name.
package ranges;

/** Range helpers (hand on to {@link kotlin.ranges.RangesKt}). */
public final class Ranges {
    public static float coerceAtMost(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
