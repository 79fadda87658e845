// Stand-in for kotlin.collections.CollectionsKt (first, last, plus, sortedWith, take) under a minified name.
package l1;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers; each hands on to {@link CollectionsKt}. */
public class k_2 {
    /** first(list). */
    public static Object d0(List list) {
        return CollectionsKt.first(list);
    }

    /** last(list). */
    public static Object h0(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(collection, elements): a new list of both. */
    public static List i0(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** sortedWith(iterable, comparator). */
    public static List k0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n), arguments in the minified order (n first). */
    public static List l0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }
}
