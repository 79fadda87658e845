// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name.
package r;

/** A column's policy: its arrangement and horizontal alignment. */
public final class t_2 implements i0.s_2 {
    public final f_2 arrangement;
    public final O.b_2 alignment;

    public t_2(f_2 arrangement, O.b_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).arrangement == arrangement && ((t_2) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }

    @Override
    public String toString() {
        return "Column";
    }
}
