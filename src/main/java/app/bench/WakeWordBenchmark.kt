/*
 * Replays a manifest of labelled WAV clips through one HotwordDetector per config and records, for
 * each clip, whether it fired and why. run loads the model, grammar and manifest once. For every
 * config it builds one detector, resets it before each clip, and feeds the clip plus a second of
 * silence in 320-sample chunks while advancing that arm's clock. Progress, the current clip and
 * finished arms go into BenchDefaults.defaultState as they happen, and a finally block clears
 * running. Once every arm finishes, a JSON summary is written to files and logged.
 */
package app.bench

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.hotword.AcceptedWake
import app.hotword.HotwordDetector
import app.hotword.SpeechModel
import app.hotword.PipelineStats
import app.hotword.RejectedWake
import app.hotword.WakeConfig
import app.ui.DeferredActionLambda
import app.ui.MultiActionLambda
import enigma.ui.EnigmaComposables
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref

/**
 * Benchmark harness: replays the labelled clips from assets/bench through a HotwordDetector
 * for each wake config and reports recall and the false-accept count per [ArmResult] arm.
 *
 * Output: bench_result.json in the app files dir (and external files dir), also logged
 * under the tag ENIGMA_BENCH.
 */
class WakeWordBenchmark(private val context: Context, private val configs: List<WakeConfig>) {

    data class Clip(val file: String, val text: String, val voice: String,
                    val category: String, val cond: String, val label: Int, val sec: Double)

    suspend fun run(): List<ArmResult> {
        val model = SpeechModel.loadModel(context, MultiActionLambda(1))
        val grammar = app.reply.loadGrammar(context)
        val manifestStream = context.assets.open("bench/manifest.json")
        val manifestText = BufferedReader(InputStreamReader(manifestStream, Charsets.UTF_8), 8192).use { it.readText() }
        val manifest = JSONArray(manifestText)
        /**
         * A manifest entry that lacks a key, or has a non-numeric label or sec, makes the getters
         * throw a JSONException, which aborts the run before any state is set.
         */
        val clips = (0 until manifest.length()).map { i ->
            val o = manifest.getJSONObject(i)
            Clip(o.getString("file"), o.getString("text"), o.getString("voice"),
                o.getString("category"), o.getString("cond"), o.getInt("label"), o.getDouble("sec"))
        }

        /**
         * This replaces any earlier state. For example, 2 configs and 50 clips give a total of
         * 100; done rises once per clip, so it reaches total only if every arm completes.
         */
        BenchDefaults.defaultState.update { BenchState(running = true, total = configs.size * clips.size) }

        val results = mutableListOf<ArmResult>()
        // The arm under way, so that a cancel or a failing clip still closes its detector.
        var openDetector: HotwordDetector? = null

        try {
            configs.forEach { cfg ->
                BenchDefaults.defaultState.update { it.copy(armName = cfg.name) }
                // Each arm gets its own virtual clock starting at 0. It keeps running across clips
                // even though cooldownUntil is reset per clip.
                val virtualClock = Ref.LongRef()
                val detector = HotwordDetector(model, grammar, cfg, DeferredActionLambda(1, virtualClock))
                // This is cleared only after the arm closes its own detector, so the finally block
                // closes a detector only when an arm was interrupted.
                openDetector = detector
                val perResults = mutableListOf<ClipResult>()
                val cpu0 = SystemClock.currentThreadTimeMillis()
                clips.forEach { clip ->
                    currentCoroutineContext().ensureActive()
                    val label = clip.text.ifBlank { clip.cond }
                    BenchDefaults.defaultState.update { it.copy(currentClip = "${clip.voice} · $label") }

                    // Reset the detector to a fresh state before each clip.
                    detector.recognizer.close()
                    detector.recognizer = detector.createRecognizer()
                    detector.samplesFed = 0L
                    detector.recentStarts.clear()
                    val gate = detector.gate
                    gate.floorDb = -70.0f
                    gate.levelDb = -90.0f
                    gate.holdCount = 0
                    gate.frameCount = 0
                    detector.preRoll.clear()
                    detector.inSpeech = false
                    detector.cooldownUntil = 0L
                    detector.stats = PipelineStats()

                    // Skip the 44-byte WAV header and read little-endian 16-bit samples.
                    val pcm = context.assets.open("bench/${clip.file}").use { astm ->
                        val bytes = astm.readBytes()
                        // Files of 42 bytes or fewer give a negative size and throw. A 32044-byte
                        // file gives 16000 samples.
                        ShortArray((bytes.size - 44) / 2) {
                            (bytes[2*it+44].toInt() and 0xff or (bytes[2*it+45].toInt() shl 8)).toShort()
                        }
                    }
                    var fired = false
                    var detail = ""

                    // 20 ms frames, followed by a tail of silence.
                    val chunk = ShortArray(320)
                    // These 16000 zero samples last one second at 320 samples per 20 ms, which
                    // gives a pending utterance time to end; totalSec below counts this second for
                    // each clip.
                    val tail = ShortArray(16000)
                    val frames = pcm + tail
                    var pos = 0
                    // Only whole 320-sample chunks are fed, and any remainder is dropped; a
                    // 16000-sample clip plus the tail gives 32000 samples, 100 chunks and 2000
                    // added to the clock.
                    while (pos + 320 <= frames.size) {
                        System.arraycopy(frames, pos, chunk, 0, 320)
                        virtualClock.element += 20L
                        // An accept sets fired and overwrites detail with its verify confidence. A
                        // reject fills detail only while it is empty, so the first rejection
                        // reason is kept unless an accept follows. fired is never cleared within a
                        // clip.
                        when (val r = detector.processChunk(chunk)) {
                            is AcceptedWake -> { fired = true; detail = "verify %.2f".format(r.verifyConf) }
                            is RejectedWake -> if (detail.isEmpty()) detail = "${r.stage}: ${r.reason}"
                            null -> Unit
                        }
                        pos += 320
                    }
                    // If speech is still open after the tail, the recognizer's final result is
                    // scored through findHit and the recognizer is reset. Otherwise nothing is
                    // left to score.
                    val finalResult = if (!detector.inSpeech) null
                    else {
                        detector.inSpeech = false
                        val json = detector.recognizer.finalResult
                        val r = detector.findHit(JSONObject(json).optJSONArray("result"), false)
                        detector.recognizer.reset()
                        r
                    }
                    when (val r = finalResult) {
                        is AcceptedWake -> { fired = true; detail = "verify %.2f".format(r.verifyConf) }
                        is RejectedWake -> if (detail.isEmpty()) detail = "${r.stage}: ${r.reason}"
                        null -> Unit
                    }

                    perResults += ClipResult(clip, fired, detail)
                    BenchDefaults.defaultState.update { it.copy(done = it.done + 1) }
                }
                detector.recognizer.close()
                // The verifier is closed only if it was built; close failures are ignored.
                runCatching { if (detector.verifier.isInitialized()) detector.verifier.value.close() }
                openDetector = null
                // This is thread CPU time for the whole arm, including reading and decoding the
                // clips.
                val cpuSec = (SystemClock.currentThreadTimeMillis() - cpu0) / 1000.0
                // Each clip counts its manifest length plus the silence tail, so 3 clips of 2.5 s
                // give 10.5 s.
                val totalSec = clips.sumOf { it.sec + 1.0 }
                results += ArmResult(cfg, perResults, totalSec, cpuSec)
                BenchDefaults.defaultState.update { it.copy(results = results.toList()) }
            }
        } finally {
            // Every exit clears running and stamps finishedAt, but an exception still propagates,
            // so the JSON below is not written.
            openDetector?.let { d ->
                d.recognizer.close()
                runCatching { if (d.verifier.isInitialized()) d.verifier.value.close() }
            }
            BenchDefaults.defaultState.update { it.copy(running = false, finishedAt = System.currentTimeMillis()) }
        }

        // Summarise each arm as JSON.
        val rootArr = JSONArray().apply {
            results.forEach { arm ->
                val armObj = JSONObject().apply {
                    put("name", arm.config.name)
                    put("recall", arm.recall())
                    put("pos", arm.positives().size)
                    put("false_accepts", arm.falseWakes())
                    put("neg", arm.negatives().size)
                    // The real-time factor is CPU seconds per audio second, and the divisor is
                    // floored at 1e-3 so an arm with no clips gives 0 rather than NaN. For
                    // example, 2.1 s of CPU over 10.5 s of audio gives 0.2.
                    put("rtf", arm.cpuSec / if (arm.audioSec < 1e-3) 1e-3 else arm.audioSec)
                    put("cpu_sec", arm.cpuSec)
                    put("audio_sec", arm.audioSec)
                    put("fired", JSONArray(arm.results.filter { it.fired }.map { it.clip.file }))
                    put("missed", JSONArray(arm.results.filter { !it.fired && it.clip.label == 1 }
                        .map { JSONObject().put("file", it.clip.file).put("note", it.note) }))
                }
                put(armObj)
            }
        }
        val root = JSONObject().apply { put("arms", rootArr) }

        /**
         * A failure writing the internal copy throws. The external copy is indented, is skipped
         * when there is no external dir, and ignores any failure.
         */
        File(context.filesDir, "bench_result.json").writeText(root.toString())
        context.getExternalFilesDir(null)?.also { dir ->
            try { File(dir, "bench_result.json").writeText(root.toString(1)) } catch (_: Throwable) {}
        }
        Log.i("ENIGMA_BENCH", root.toString())
        return results
    }
}
