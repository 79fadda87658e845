// Stand-in for kotlin.collections.EmptyList under its minified name (d = INSTANCE).
package l1;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list. kotlin's EmptyList is internal and final, so this is a list of
 * its own; it equals any other empty list.
 */
public final class s_2 extends AbstractList<Object> implements RandomAccess {
    public static final s_2 d = new s_2();

    private s_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
