// Stand-in for kotlin.text.StringsKt (startsWith) under a minified name.
package F1;

/** String helpers (hand on to kotlin.text.StringsKt). */
public final class k_2 {
    /** text.startsWith(prefix). */
    public static boolean f0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
