// Stand-in for a library table of values keyed by long ids (the target of a posted sparse-array merge).
package sparse;

import android.util.LongSparseArray;

/** Values keyed by long ids. */
public final class SparseTable {
    public final LongSparseArray<Object> entries = new LongSparseArray<>();
}
