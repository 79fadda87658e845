// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under a minified name.
package r;

/** Builds a row's measure policy. */
public final class G_2 {
    public static H_2 a(e_2 arrangement, O.c_2 alignment, C.o_2 composer, int changed) {
        // Composer ignored and a new policy built per call; Compose returns a cached or remembered
        // one.
        return new H_2(arrangement, alignment);
    }
}
