/*
 * Passes the current wall-clock time to now once a second until cancelled.
 */
package app.benchmark

import C.j0_2
import kotlinx.coroutines.delay

suspend fun ticker(now: j0_2) {
    while (true) {
        delay(1000)
        now.i(System.currentTimeMillis())
    }
}
