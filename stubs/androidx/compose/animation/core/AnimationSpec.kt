// Stand-in for androidx.compose.animation.core's tween (AnimationSpecKt) and TweenSpec.
package androidx.compose.animation.core

/** A timed animation: duration and delay in ms and its easing curve (kept, never run). */
class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Any)

/** tween(durationMillis, delayMillis, easing); the default easing is FastOutSlowInEasing (n.y_2.a). */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any = n.y_2.a): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
