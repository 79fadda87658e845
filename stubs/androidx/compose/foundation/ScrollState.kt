// Stand-in for androidx.compose.foundation.ScrollState.
package androidx.compose.foundation

/** A scroll position in px; nothing is measured, so scrolling only moves the number. */
open class ScrollState(initial: Int) {
    private var value: Int = initial

    /** Jumps to value; returns the distance moved. */
    suspend fun scrollTo(value: Int): Float {
        val moved = value - this.value
        // Not clamped to 0..maxValue as Compose's scrollTo is.
        this.value = value
        return moved.toFloat()
    }
}
