// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name (names first, values second).
package x1;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and equality; each hands on to {@link Intrinsics}. */
public class h_2 {
    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue. */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter. */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
