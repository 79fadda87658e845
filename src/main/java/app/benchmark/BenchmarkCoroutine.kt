/*
 * Runs the wake-word benchmark for two configurations, the naive baseline and the balanced one. It
 * logs a Bench entry before the run and after it, with the results joined by dots.
 */
package app.benchmark

import android.content.Context
import app.bench.ArmResult
import app.bench.WakeWordBenchmark
import app.hotword.WakeConfig
import app.reply.LogKind
import app.reply.EngineStore.addLog
import app.ui.MultiActionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runBench(context: Context) {
    addLog(LogKind.Bench, "Benchmark started", "112 clips \u00d7 naive / ENIGMA")
    val appContext = context.applicationContext
    val configs = listOf(WakeConfig.NAIVE_BASELINE, WakeConfig.BALANCED)
    // The run happens on the Default dispatcher, and runBench suspends until the whole result list
    // is back.
    val results = withContext(Dispatchers.Default) { WakeWordBenchmark(appContext, configs).run() }
    addLog(LogKind.Bench, "Benchmark finished", results.joinToString(" \u00b7 ", transform = MultiActionLambda(3) as (ArmResult) -> CharSequence))
}
