// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState) under a minified name.
package n;

/** animateFloatAsState: the animation jumps, so the state holds the target at once. */
public class h_2 {
    public static C.c1_2 a(float targetValue, androidx.compose.animation.core.TweenSpec spec, String label, C.o_2 composer,
            int changed) {
        // Compose animates later targets over the spec. Here each call makes a new state that
        // holds the target, and spec, label and composer are ignored.
        return C.d_2.I(targetValue);
    }
}
