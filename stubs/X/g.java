// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name.
package X;

/** A stroke draw style: width in px and cap (0 butt, 1 round, 2 square). */
public class g {
    public final float width;
    public final int cap;

    /** Stroke$default(width, cap, mask): bit 2 set leaves the cap at butt. */
    public g(float width, int cap, int defaults) {
        this.width = width;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
    }

    @Override
    public String toString() {
        return "stroke=" + width + (cap == 1 ? " round" : cap == 2 ? " square" : "");
    }
}
