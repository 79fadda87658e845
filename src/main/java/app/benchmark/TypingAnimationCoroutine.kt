/*
 * Adds the letters of ENIGMA to the set one every 110 ms, holds for 1300 ms, then empties it.
 */
package app.benchmark

import C.e0_2
import kotlinx.coroutines.delay

suspend fun typing(trigger: Long, target: e0_2<Set<Char>>) {
    // Only zero skips, so negative triggers still animate.
    if (trigger == 0L) return
    target.value = emptySet()
    "ENIGMA".forEach { ch ->
        target.value = target.value + ch
        delay(110)
    }
    delay(1300)
    target.value = emptySet()
}
