/*
 * Fades alpha in from 0 to 1 over 1400 ms whenever the trigger is positive.
 */
package app.benchmark

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import n.y_2

suspend fun fadeIn(trigger: Long, alpha: Animatable<Float, AnimationVector1D>) {
    if (trigger <= 0L) return
    // Snapping first restarts from fully transparent, even mid-animation.
    alpha.snapTo(0f)
    alpha.animateTo(1f, animationSpec = tween(1400, easing = y_2.a))
}
