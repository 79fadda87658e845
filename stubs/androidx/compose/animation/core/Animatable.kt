// Stand-in for androidx.compose.animation.core.Animatable (and AnimationVector1D): a value animations move.
package androidx.compose.animation.core

/**
 * A value held in a composition state, so its readers recompose when it changes. Nothing is timed
 * here: animateTo jumps straight to its target.
 */
open class Animatable<T, V>(initialValue: T) {
    @Suppress("UNCHECKED_CAST")
    private val state = C.d_2.I(initialValue) as C.e0_2<T>

    val value: T
        get() = state.value

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: TweenSpec<T>) {
        // Returns at once and ignores the spec; Compose's animateTo suspends until the animation
        // finishes.
        state.value = targetValue
    }
}

/** The one-float vector type of an Animatable<Float>. */
class AnimationVector1D
