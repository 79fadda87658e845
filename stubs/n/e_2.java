// Stand-in for androidx.compose.animation.core.AnimationSpecKt (tween$default) under a minified name.
package n;

/** tween with a defaults mask: bit 0 duration (300), bit 1 delay (0), bit 2 easing (FastOutSlowIn). */
public class e_2 {
    public static androidx.compose.animation.core.TweenSpec j(int durationMillis, int delayMillis, Object easing, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis,
                (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? y_2.a : easing);
    }
}
