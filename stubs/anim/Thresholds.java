// Stand-in for androidx.compose.animation.core.VisibilityThresholdsKt (IntOffset's threshold) under a readable name.
package anim;

/** Visibility thresholds. */
public final class Thresholds {
    /** IntOffset.VisibilityThreshold: IntOffset(1, 1). */
    public static final Object DEFAULT = new units.PackedOffset(a.a_2.d(1, 1));
}
