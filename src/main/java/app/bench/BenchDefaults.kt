/*
 * One process-wide MutableStateFlow that starts from a BenchState with every field at its default.
 */
package app.bench

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the benchmark state the Bench tab collects and the benchmark updates. */
object BenchDefaults {
    @JvmField
    val defaultState = MutableStateFlow(BenchState())
}
