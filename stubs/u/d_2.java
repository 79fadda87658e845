// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name.
package u;

/** A shape with rounded corners: a radius in dp, or a percent of the shorter side. */
public class d_2 {
    public final float radiusDp;
    public final int percent;

    public d_2(float radiusDp, int percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).radiusDp == radiusDp && ((d_2) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radiusDp) * 31 + percent;
    }

    @Override
    public String toString() {
        // Unlike RoundedCornerShape, whose toString lists all four corner sizes, this prints a
        // short tag.
        return percent == 50 ? "circle" : percent > 0 ? "rounded(" + percent + "%)" : "rounded(" + radiusDp + "dp)";
    }
}
