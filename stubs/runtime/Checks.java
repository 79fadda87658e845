// Stand-in for kotlin.jvm.internal.Intrinsics under a readable name: an alias of x1.h_2.
package runtime;

/** Kotlin's null checks under their readable names (the same checks as {@code x1.h_2}). */
public final class Checks extends x1.h_2 {
    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }
}
