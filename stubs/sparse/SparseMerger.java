// Stand-in for the library helper that merges a LongSparseArray of responses into a table.
package sparse;

import android.util.LongSparseArray;

/** Merges incoming id/value pairs into a table. */
public final class SparseMerger {
    /** Puts every incoming pair into the table; an incoming value replaces one under the same id. */
    public static void merge(SparseTable table, LongSparseArray<Object> incoming) {
        for (int i = 0; i < incoming.size(); i++) {
            table.entries.put(incoming.keyAt(i), incoming.valueAt(i));
        }
    }
}
