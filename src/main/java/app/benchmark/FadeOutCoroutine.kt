/*
 * Snaps alpha to 1 and fades it to 0 over 900 ms with default easing.
 */
package app.benchmark

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeOut(trigger: Long, alpha: Animatable<Float, AnimationVector1D>) {
    // A zero or negative trigger skips the fade.
    if (trigger <= 0L) return
    alpha.snapTo(1f)
    alpha.animateTo(0f, animationSpec = tween(900))
}
