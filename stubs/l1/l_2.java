// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex, throwIndexOverflow) under a minified name.
package l1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers; each hands on to {@link CollectionsKt}. */
public class l_2 {
    /** lastIndex of a list. */
    public static int U(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements). */
    public static List V(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow: an index counted past Int.MAX_VALUE. */
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }
}
