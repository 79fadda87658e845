/*
 * Runs one of five deferred jobs, chosen by an integer kind, when the runnable is executed. Kinds
 * 0 to 3 are short hand-offs: deliver a loaded typeface to a callback, merge a sparse array into a
 * table, schedule a context task on the main looper, or attach a component listener. Any other
 * kind runs a blocking microphone capture loop for a ListenService. That loop feeds 20 ms chunks
 * to the service's wake-word detector, switches to command transcription after an accepted wake
 * word, and hands the transcript to the reply coroutine. Engine state and logs are published
 * through EngineStore as the loop runs.
 */
package voice.recognition

import android.graphics.Typeface
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.util.LongSparseArray
import androidx.lifecycle.lifecycleScope
import app.hotword.AcceptedWake
import app.hotword.RejectedWake
import app.reply.EnginePhase
import app.reply.EngineStateSnapshot
import app.reply.EngineStore
import app.reply.ListenAction
import app.reply.ListenMode
import app.reply.LogKind
import app.reply.MicRecordingCallback
import app.reply.speakReply
import com.obvetro.enigma.service.ListenService
import components.ComponentHost
import components.ComponentListener
import components.ComponentRequest
import fonts.FontRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.vosk.Model
import org.vosk.Recognizer
import sparse.SparseMerger
import sparse.SparseTable
import startup.ContextTask
import startup.HandlerFactory
import typeface.TypefaceCallback
import java.util.Random

// Runnable carrying one of several deferred tasks, selected by kind.
class TaskDispatcher(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Runnable {

    /**
     * Each branch casts target and argument to the types its kind expects, so a mismatched pair
     * throws ClassCastException rather than being skipped.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val request = target as FontRequest
                val callback = request.callback as TypefaceCallback
                val resultTypeface = argument as Typeface

                // The callback runs on whichever thread executes this runnable.
                callback.onTypefaceLoaded(resultTypeface)
            }

            1 -> {
                val table = target as SparseTable
                @Suppress("UNCHECKED_CAST")
                val incoming = argument as LongSparseArray<Any>
                // The incoming array and the target table are passed straight to SparseMerger,
                // which does the merging.
                SparseMerger.merge(table, incoming)
            }

            2 -> {
                val context = argument as android.content.Context
                // On API 28 and later the handler comes from HandlerFactory; older releases get a
                // plain Handler; both post to the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // maxOf(1000, 1) is always 1000, so nextInt gives 0 to 999 and the delay falls
                // between 5000 and 5999 ms.
                val delayMs = Random().nextInt(maxOf(1000, 1)).toLong() + 5000L
                val runnable = ContextTask(context, 0)
                handler.postDelayed(runnable, delayMs)
            }

            3 -> {
                val host = target as ComponentHost
                val request = argument as ComponentRequest

                // The listener is built from the request and host, then added to the host's
                // listener collection.
                val listener = ComponentListener(request, host)
                host.listeners.add(listener)
            }

            else -> {
                // The capture loop blocks the calling thread until svc.listening turns false, so
                // this kind must not run on the main thread.
                val svc = target as ListenService
                val model = argument as Model
                // The command recognizer uses the same 16 kHz rate as the AudioRecord, so its
                // chunks can be fed without conversion.
                val commandRecognizer = Recognizer(model, 16000f)
                val chunk = ShortArray(320)
                // Urgent-audio priority keeps reads in step with the 20 ms chunk rate.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
                // Without a detector there is nothing to feed, so the recognizer built above is
                // closed and no capture starts.
                val det = svc.detector ?: run { commandRecognizer.close(); return }
                // The buffer is at least 128000 bytes, which at 16-bit mono 16 kHz is 64000
                // samples, the 4 s named in the capture log.
                val min = AudioRecord.getMinBufferSize(
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                )
                val ar = try {
                    AudioRecord(
                        MediaRecorder.AudioSource.VOICE_RECOGNITION,
                        16000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        maxOf(min, 128000),
                    )
                } catch (e: Exception) {
                    null
                }
                // On failure the capture thread ends without reading, releasing what it built.
                // listening is cleared on the main thread, where the service owns that flag.
                if (ar == null || ar.state != AudioRecord.STATE_INITIALIZED) {
                    ar?.release()
                    commandRecognizer.close()
                    EngineStore.addLog(LogKind.Mic, "Microphone unavailable", "AudioRecord failed to initialise")
                    svc.mainHandler.post {
                        svc.listening = false
                    }
                }
                else {
                    // On API 29 and later a recording callback is registered on the main handler
                    // and kept on the service.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val am = svc.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
                        val cb = MicRecordingCallback(svc, ar)
                        am.registerAudioRecordingCallback(cb, svc.mainHandler)
                        svc.recordingCallback = cb
                    }
                    ar.startRecording()
                    // The phase is set to Listening only once recording has started.
                    EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Listening, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32766) }
                    EngineStore.addLog(LogKind.Mic, "Capturing 16 kHz mono", "source=VOICE_RECOGNITION, 4 s buffer")
                    var chunksRead = 0L
                    // Thread CPU time and wall time start here as the baseline for the CPU share
                    // computed every 25 chunks.
                    var lastCpuTick = SystemClock.currentThreadTimeMillis()
                    var lastCpuClock = SystemClock.elapsedRealtime()
                    var firstTextChunk = 0L
                    var wakeChunk = 0L
                    while (svc.listening) {
                        var got = 0
                        // Reads continue until a full 320-sample chunk is filled; a read returning
                        // zero or an error stops the fill early.
                        while (got < 320 && svc.listening) {
                            val r = ar.read(chunk, got, 320 - got)
                            if (r <= 0) break
                            got += r
                        }
                        // A short chunk is dropped and the next pass refills from offset 0; this
                        // also lets the outer loop exit once listening is cleared.
                        if (got < 320) continue
                        // While injected samples are queued they replace the mic audio, padded with
                        // 2 s of silence past their end.
                        svc.injectedSamples?.let { inj ->
                            for (i in 0 until 320) {
                                val p = svc.samplePosition + i
                                chunk[i] = if (p < inj.size) inj[p] else 0
                            }
                            svc.samplePosition += 320
                            // Example: a 16000-sample injection is cleared after 150 chunks, when
                            // samplePosition reaches 48000, which is 16000 plus 32000.
                            if (svc.samplePosition >= inj.size + 32000) {
                                svc.injectedSamples = null // back to live mic audio
                            }
                        }
                        // Only complete chunks are counted, so every chunk-based window and
                        // interval below is 20 ms per count.
                        chunksRead++
                        // Apply config changes live: the gate margin is always refreshed, and the
                        // detector's recognizer is rebuilt when the defences flag has changed.
                        val live = EngineStore.engineState.value.config
                        if (live != det.config) {
                            val defenceChanged = live.defences != det.config.defences
                            det.config = live
                            det.gate.marginDb = live.gateMarginDb
                            // Rebuilding the recognizer resets samplesFed and recentStarts, so no
                            // earlier sample position is carried into the new recognizer.
                            if (defenceChanged) {
                                det.recognizer.close()
                                det.recognizer = det.createRecognizer()
                                det.samplesFed = 0
                                det.recentStarts.clear()
                            }
                        }
                        val currentState = svc.state
                        // Busy still feeds the detector, with stopping set, so wake-word audio
                        // keeps flowing while a reply is in progress; any other mode transcribes a
                        // command.
                        if (currentState == ListenMode.Listening || currentState == ListenMode.Busy) {
                            det.stopping = (currentState == ListenMode.Busy)
                            when (val ev = det.processChunk(chunk)) {
                                is AcceptedWake -> {
                                    EngineStore.engineState.update {
                                        EngineStateSnapshot.copy(it, EnginePhase.Command, 0f, null, null, 0L, 0f, false, ev.atMs,
                                            null, 0L, null, "", ev.latencyMs, 0, null, 26494)
                                    }
                                    EngineStore.addLog(LogKind.Wake, "Wake word accepted",
                                        "spot %.2f · verify %.2f · word %.2f s · %d ms after you finished".format(
                                            ev.spotConf, ev.verifyConf, ev.wordSec, ev.latencyMs))
                                    EngineStore.logChannel.tryEmit("wake")
                                    svc.mainHandler.post { svc.playBeep(ListenAction(svc, 1)) }
                                    // The reset drops anything left in the command recognizer from
                                    // an earlier command.
                                    commandRecognizer.reset()
                                    // Seed the command recognizer with the ring-buffered audio from shortly
                                    // after the end of the wake word, as far as the ring still holds it.
                                    val seedStart = maxOf(
                                        ev.endFed + 1600,
                                        det.samplesFed - 128000L + 1)
                                    val seed = if (seedStart >= det.samplesFed) ShortArray(0)
                                    else ShortArray((det.samplesFed - seedStart).toInt()) { i ->
                                        det.ring[((seedStart + i) % 128000L).toInt()]
                                    }
                                    if (seed.isNotEmpty()) commandRecognizer.acceptWaveForm(seed, seed.size)
                                    // From the next chunk on, the Command mode sends audio to the
                                    // transcription branch.
                                    svc.state = ListenMode.Command
                                    // The command window restarts here: no speech heard yet, and
                                    // the window counted from this chunk.
                                    firstTextChunk = 0; wakeChunk = chunksRead
                                }
                                is RejectedWake -> {
                                    EngineStore.engineState.update {
                                        // The rejection count for this stage is incremented,
                                        // starting from 0 when the stage has no entry yet.
                                        EngineStateSnapshot.copy(it, null, 0f, null, null, 0L, 0f, false, 0L, "${ev.reason} · heard “${ev.heard}”", ev.atMs,
                                            null, null, 0L, 0, it.rejByStage + (ev.stage to (((it.rejByStage[ev.stage] as Int?) ?: 0) + 1)), 15615)
                                    }
                                    EngineStore.addLog(LogKind.Reject, "Ignored “${ev.heard}”", "${ev.stage}: ${ev.reason}")
                                    EngineStore.logChannel.tryEmit("reject")
                                }
                                // A null event means this chunk neither accepted nor rejected a
                                // wake word.
                                null -> {}
                            }
                        } else {
                            // Command mode: transcribe the live audio until the recognizer finalises a
                            // non-blank result or the command window runs out.
                            val finishedByRecognizer = commandRecognizer.acceptWaveForm(chunk, chunk.size)
                            val text = if (finishedByRecognizer)
                                JSONObject(commandRecognizer.result).optString("text")
                            else
                                JSONObject(commandRecognizer.partialResult).optString("partial")
                            // firstTextChunk records the first chunk with any non-blank text,
                            // which turns off the shorter 250-chunk limit.
                            if (text.isNotBlank() && firstTextChunk == 0L) firstTextChunk = chunksRead
                            // Only partial results update the shown transcript; a finalised result
                            // is handled by the completion check below.
                            if (!finishedByRecognizer) EngineStore.engineState.update { EngineStateSnapshot.copy(it, null, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, text, 0L, 0, null, 30719) }
                            // Give up 400 chunks after the wake word, or after 250 if nothing was heard yet.
                            val chunksSinceWake = chunksRead - wakeChunk
                            // Each chunk is 320 samples, 20 ms at 16 kHz, so 400 chunks is 8 s and
                            // 250 chunks is 5 s. wakeChunk is only set at the wake word, so both
                            // limits count from there.
                            val windowOver = chunksSinceWake > 400L ||
                                (firstTextChunk == 0L && chunksSinceWake > 250L)
                            // A finalised but blank result does not end the command, so silence
                            // keeps transcribing until the window runs out, when finalResult
                            // flushes whatever the recognizer still holds.
                            if ((finishedByRecognizer && text.isNotBlank()) || windowOver) {
                                val spoken = if (finishedByRecognizer) text
                                    else JSONObject(commandRecognizer.finalResult).optString("text")
                                // Busy is set before the reply starts, so the next chunks go back
                                // to the detector with stopping set instead of to the command
                                // recognizer.
                                svc.state = ListenMode.Busy
                                val command = spoken.trim()
                                if (command.isBlank()) {
                                    // Nothing followed the wake word: go back to wake-word listening.
                                    EngineStore.addLog(LogKind.Wake, "No command followed", "Back to wake-word listening")
                                    // startListening returns the service to wake-word listening,
                                    // as the log line above states.
                                    svc.startListening()
                                } else {
                                    EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Thinking, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, command, 0L, 0, null, 30718) }
                                    EngineStore.addLog(LogKind.Assistant, "Command: “$command”", "Transcribed on-device")
                                    // The reply runs as a coroutine in the service's lifecycle
                                    // scope, so the capture loop keeps reading audio while the
                                    // reply is produced.
                                    svc.lifecycleScope.launch { speakReply(command, svc) }
                                }
                            }
                        }
                        // Publish detector stats and this thread's CPU share every 25 chunks; the CPU
                        // baseline is moved forward every 250 chunks.
                        if (chunksRead % 25L == 0L) {
                            val wall = SystemClock.elapsedRealtime()
                            val cpuNow = SystemClock.currentThreadTimeMillis()
                            // Example: 50 ms of thread CPU over 1000 ms of wall time gives 5%. The
                            // wall > lastCpuClock check avoids dividing by zero, and because the
                            // baseline moves only every 250 chunks (5 s), the figure covers up to
                            // that span.
                            val cpuPct = if (wall > lastCpuClock)
                                (cpuNow - lastCpuTick) * 100f / (wall - lastCpuClock) else 0f
                            if (chunksRead % 250L == 0L) { lastCpuTick = cpuNow; lastCpuClock = wall }
                            EngineStore.engineState.update { EngineStateSnapshot.copy(it, null, 0f, det.stats, null, 0L, cpuPct, false, 0L, null, 0L, null, null, 0L, 0, null, 32731) }
                        }
                    }
                    // Errors from stop are ignored so that release and the recognizer close still
                    // run.
                    try { ar.stop() } catch (e: Throwable) {}
                    ar.release()
                    commandRecognizer.close()
                }
            }
        }
    }
}
