// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under its minified name.
package C;

/**
 * The draw context a draw block runs against: a node's size (a packed Size long: the float bits of
 * width in the high half and of height in the low half, in px), a canvas that records save/restore
 * and a transform that records rotations. Draw calls record one line each into the node's draw ops;
 * nothing is drawn.
 */
public final class Z0_2 {
    public final q0_2 a;
    public final float density;
    private final standin.Node node;
    private final standin.DrawCanvas canvas;
    private long size;

    public Z0_2(standin.Node node, float widthPx, float heightPx) {
        this.node = node;
        this.density = node.density;
        this.size = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 0xffffffffL);
        this.a = new q0_2(this);
        this.canvas = new standin.DrawCanvas(this);
    }

    /** The draw size (packed Size). */
    public long n() {
        return size;
    }

    /** Sets the draw size (restored after a transform block). */
    public void B(long newSize) {
        size = newSize;
    }

    /** The canvas. */
    public standin.DrawCanvas j() {
        return canvas;
    }

    /** Records one draw op; its first word is the op's name (circle, line, arc, text, rotate...). */
    public void record(String op) {
        node.drawOps.add(op);
    }

    /** A packed pair of floats (Offset/Size) as "(x, y)". */
    public static String pair(long packed) {
        return "(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
