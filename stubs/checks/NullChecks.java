// Stand-in for kotlin.jvm.internal.Intrinsics under a second readable name: an alias of x1.h_2.
package checks;

/** Kotlin's null checks and equality under readable names (the same checks as {@code x1.h_2}). */
public final class NullChecks extends x1.h_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        d(expression, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        e(name, value);
    }
}
