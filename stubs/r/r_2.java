// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under a minified name.
package r;

/** Builds a column's measure policy. */
public final class r_2 {
    public static t_2 a(f_2 arrangement, O.b_2 alignment, C.o_2 composer, int changed) {
        // Composer ignored and a new policy built per call; Compose returns a cached or remembered
        // one.
        return new t_2(arrangement, alignment);
    }
}
