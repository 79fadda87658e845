/*
 * Emits a single event into the engine store's log queue.
 */
package app.benchmark

import C.j0_2
import J1.n_2
import app.reply.EngineStore

suspend fun startModel(msg: j0_2, node: j0_2) {
    // tryEmit never suspends; a value the flow can't take is dropped.
    EngineStore.logQueue.e.tryEmit(n_2(msg, 1, node))
}
