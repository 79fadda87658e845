package app.ui

import androidx.compose.foundation.ScrollState

class DelayedAction(private val controller: ScrollState) {
    suspend fun run() {
        // Jumps to the top without animation, suspending until the new position is applied.
        controller.scrollTo(0)
    }
}
