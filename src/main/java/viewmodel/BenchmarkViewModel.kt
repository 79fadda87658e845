package viewmodel

import android.content.Context
import app.bench.BenchDefaults
import app.benchmark.runBench
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds the Bench tab's run button logic: starts [runBench] (which logs "Benchmark started" and
 * "Benchmark finished") on the main thread, unless a run is already in progress.
 */
class BenchmarkViewModel {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun runBenchmark(context: Context) {
        if (BenchDefaults.defaultState.value.running) return
        scope.launch { runBench(context) }
    }
}
