// Stand-in for androidx.compose.ui.unit.IntOffset (boxed) under a readable name.
package units;

/** An IntOffset boxed around its packed value (x in the upper 32 bits, y in the lower). */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public String toString() {
        return "IntOffset(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
