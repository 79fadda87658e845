// Stand-in for R8-merged library statics under a minified name: RangesKt (until, coerceIn, coerceAtMost),
// ContextCompat.checkSelfPermission, rememberSaveable, and the IntSize/Size packing.
package z1;

import android.content.Context;
import android.os.Process;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/** Merged library statics; the Kotlin ones hand on to kotlin.ranges.RangesKt. */
public final class a_2 {
    /**
     * rememberSaveable(inputs, saver, key, init): the value init gives on the first composition,
     * kept in the composer's slot afterwards.
     */
    public static Object J(Object[] inputs, Object saver, Function0 init, C.o_2 composer, int changed, int defaults) {
        // Inputs, saver and key are ignored and nothing is saved, unlike rememberSaveable, which
        // restores the value after recreation and resets when inputs change.
        Object value = composer.rememberedValue();
        if (value == C.l_2.a) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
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

}
