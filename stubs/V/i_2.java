// Stand-in for androidx.compose.ui.graphics.AndroidPath under its minified name.
package V;

import java.util.ArrayList;
import java.util.List;

/** A path over an android.graphics.Path ({@code a}) that also keeps the points it was given. */
public class i_2 {
    public final android.graphics.Path a = new RecordingPath();

    /** The points in the order given, each "M x,y" (moveTo) or "L x,y" (lineTo). */
    public List<String> points() {
        return ((RecordingPath) a).points;
    }

    @Override
    public String toString() {
        return String.join(" ", points());
    }

    /** android.graphics.Path that notes moveTo/lineTo before handing them on. */
    static final class RecordingPath extends android.graphics.Path {
        final List<String> points = new ArrayList<>();

        @Override
        public void moveTo(float x, float y) {
            points.add("M " + x + "," + y);
            super.moveTo(x, y);
        }

        @Override
        public void lineTo(float x, float y) {
            points.add("L " + x + "," + y);
            super.lineTo(x, y);
        }
    }
}
