/*
 * Puts a random capital letter into target every 90 ms.
 */
package app.benchmark

import C.e0_2
import kotlinx.coroutines.delay

suspend fun randomRunner(running: Boolean, target: e0_2<Char>) {
    while (running) {
        target.value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".random()
        delay(90)
    }
    // Reached at once when running is false, leaving a blank.
    target.value = ' '
}
