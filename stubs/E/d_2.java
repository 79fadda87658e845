// Stand-in for androidx.compose.runtime.collection.MutableVector under a minified name.
package E;

import java.util.Arrays;

/** A growable array: f = size, b = add, h = contains, k = isNotEmpty, m = removeAt. */
public final class d_2 {
    private Object[] content;
    public int f;

    /** Starts empty, using the given array (its element type included) as the first storage. */
    public d_2(Object[] content) {
        this.content = content;
    }

    public final void b(Object element) {
        if (f == content.length) {
            content = Arrays.copyOf(content, Math.max(16, f * 2));
        }
        content[f++] = element;
    }

    public final boolean h(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public final boolean k() {
        return f != 0;
    }

    public final Object m(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, f - index - 1);
        content[--f] = null;
        return removed;
    }
}
