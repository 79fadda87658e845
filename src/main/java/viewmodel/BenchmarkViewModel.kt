/*
 * Starts benchmark runs: each runBenchmark call launches runBench in a main-thread scope. The
 * SupervisorJob keeps one failed run from cancelling the scope for later runs.
 */
package viewmodel

import android.content.Context
import app.benchmark.runBench
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the Bench tab's run button logic: starts [runBench] (which logs "Benchmark started" and
 * "Benchmark finished") on the main thread. The button is shown only while no run is going.
 */
class BenchmarkViewModel {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun runBenchmark(context: Context) {
        scope.launch { runBench(context) }
    }
}
