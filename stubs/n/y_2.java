// Stand-in for androidx.compose.animation.core.EasingKt (FastOutSlowInEasing) under a minified name.
package n;

/** Easing curves, named only (no animation is timed here). */
public class y_2 {
    /** FastOutSlowInEasing. */
    public static final y_2 a = new y_2("FastOutSlowInEasing");

    public final String name;

    public y_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
