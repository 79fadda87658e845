// Stand-in for kotlin.collections.CollectionsKt under a readable name: an alias of l1.l_2.
package collections;

import java.util.List;

/** listOf and throwIndexOverflow under readable names (the same helpers as {@code l1.l_2}). */
public final class Lists extends l1.l_2 {
    public static List listOf(Object[] elements) {
        return V(elements);
    }

    public static void throwIndexOverflow() {
        X();
    }
}
