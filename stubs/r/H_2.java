// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name.
package r;

/** A row's policy: its arrangement and vertical alignment. */
public final class H_2 implements i0.s_2 {
    public final e_2 arrangement;
    public final O.c_2 alignment;

    public H_2(e_2 arrangement, O.c_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof H_2 && ((H_2) other).arrangement == arrangement && ((H_2) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }

    @Override
    public String toString() {
        return "Row";
    }
}
