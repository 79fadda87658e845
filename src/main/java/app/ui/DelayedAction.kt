package app.ui

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The tab switch's scroll reset, run as a LaunchedEffect block (a Function2 of scope and continuation). */
class DelayedAction(private val controller: ScrollState) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)

    suspend fun run() {
        // Jumps to the top without animation, suspending until the new position is applied.
        controller.scrollTo(0)
    }
}
