// Stand-in for androidx.compose.animation.core's tween (AnimationSpecKt) and TweenSpec.
package androidx.compose.animation.core

/** A timed animation made from a duration and delay in ms and an easing curve (neither kept nor run). */
class TweenSpec<T>(durationMillis: Int, delay: Int, easing: Any)

/** tween(durationMillis, delayMillis, easing); the default easing is FastOutSlowInEasing (n.y_2.a). */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any = n.y_2.a): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
