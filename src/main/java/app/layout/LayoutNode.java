/*
 * Base for a measured layout node: setSize and setConstraints store a packed size or constraints
 * and rerun remeasure, which clamps the packed width and height into bounds taken from the
 * constraints and records a centring offset in alignment.
 */
package app.layout;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class LayoutNode {
    public long alignment;
    public long constraints;
    public int height;
    /**
     * Width in the high 32 bits, height in the low 32 bits.
     */
    public long packedSize;
    public int width;

    public LayoutNode() {
        this.packedSize = z1.a_2.b(0, 0);
        this.constraints = Empty.ZERO;
        this.alignment = 0L;
    }

    /**
     * Returns the packed width, not the clamped width field.
     */
    public final int getWidth() {
        return (int) (this.packedSize >> 32);
    }

    public abstract void placeAt(long position, float order, Function1 block);

    public final void setSize(long value) {
        if (!D0.i_2.a(this.packedSize, value)) {
            this.packedSize = value;
            remeasure();
        }
    }

    public final void setConstraints(long value) {
        if (!D0.a_2.b(this.constraints, value)) {
            this.constraints = value;
            remeasure();
        }
    }

    public Object getParentData() {
        return null;
    }

    // Clamps the packed size into the constraints and centres it by half the difference.
    public final void remeasure() {
        this.width = RangesKt.coerceIn((int) (this.packedSize >> 32), D0.a_2.j(this.constraints), D0.a_2.h(this.constraints));
        this.height = RangesKt.coerceIn((int) (this.packedSize & 0xffffffffL), D0.a_2.i(this.constraints), D0.a_2.g(this.constraints));
        // Example: packed width 200 with an upper bound of 150 gives (150 - 200) / 2 = -25.
        this.alignment = a.a_2.d((this.width - ((int) (this.packedSize >> 32))) / 2, (this.height - ((int) (this.packedSize & 0xffffffffL))) / 2);
    }
}
