// Stand-in for kotlin.collections.builders.ListBuilder under its minified name (buildList's builder).
package m1;

import java.util.AbstractList;

import kotlin.collections.builders.ListBuilder;

/**
 * The list buildList fills; its inlined build() calls f(), sets f (read-only) and reads e (length).
 * The elements are kept in kotlin's own ListBuilder.
 */
public final class b_2 extends AbstractList<Object> {
    /** The empty list build() returns when nothing was added. */
    public static final b_2 g = new b_2(0);

    static {
        g.f = true;
    }

    private final ListBuilder<Object> elements;
    /** Number of elements. */
    public int e;
    /** Set once built: the list is then read-only. */
    public boolean f;

    public b_2(int initialCapacity) {
        this.elements = new ListBuilder<>(initialCapacity);
    }

    /** checkIsMutable. */
    public final void f() {
        if (f) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only appending works. set, remove and add at an index throw UnsupportedOperationException
     * here, while Kotlin's ListBuilder allows them until it is built.
     */
    @Override
    public boolean add(Object element) {
        f();
        elements.add(element);
        e = elements.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return e;
    }
}
