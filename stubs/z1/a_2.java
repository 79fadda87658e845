// Stand-in for R8-merged library statics under a minified name: RangesKt (until, coerceIn, coerceAtMost),
// ContextCompat.checkSelfPermission, rememberSaveable, and the IntSize/Size packing.
package z1;

import android.content.Context;
import android.os.Process;

import kotlin.ranges.RangesKt;

/** Merged library statics; the Kotlin ones hand on to kotlin.ranges.RangesKt. */
public final class a_2 {
    /**
     * rememberSaveable(inputs, saver, key, init): the value init gives on the first composition,
     * kept in the composer's slot afterwards.
     */
    public static Object J(Object[] inputs, Object saver, w1.a_2 init, C.o_2 composer, int changed, int defaults) {
        Object value = composer.L();
        if (value == C.l_2.a) {
            value = init.a();
            composer.b0(value);
        }
        return value;
    }

    /** from until to: the ints from..to-1. */
    public static C1.b_2 W(int from, int to) {
        return to <= Integer.MIN_VALUE ? new C1.b_2(1, 0) : new C1.b_2(from, to - 1);
    }

    /** IntSize / IntOffset packing: x in the high 32 bits, y in the low. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Size packing: the float bits of width high, of height low. */
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** ContextCompat.checkSelfPermission: 0 when granted, -1 when not. */
    public static int j(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** value.coerceAtMost(maximum). */
    public static float l(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** value.coerceIn(minimum, maximum). */
    public static float n(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum). */
    public static int o(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
