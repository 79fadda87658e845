/*
 * Runs the wake-word benchmark on the IO dispatcher for the NAIVE_BASELINE and BALANCED configs.
 * invoke ignores its scope, and the arm results are dropped, so outcomes are seen only through the
 * benchmark's state, files and log.
 */
package app.ui

import app.bench.WakeWordBenchmark
import app.hotword.WakeConfig
import com.obvetro.enigma.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The bench=true intent's run, launched as a coroutine block in the activity's lifecycle scope. */
class BenchmarkLauncher(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val applicationContext = activity.applicationContext
        val list = listOf(WakeConfig.NAIVE_BASELINE, WakeConfig.BALANCED)


        withContext(Dispatchers.IO) {
            WakeWordBenchmark(applicationContext, list).run()
        }

    }
}
