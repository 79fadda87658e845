// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a minified name.
package l1;

import kotlin.collections.CollectionsKt;

/** The size of an iterable when it knows it, else 10 (hands on to {@link CollectionsKt}). */
public final class m_2 {
    public static int Y(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
