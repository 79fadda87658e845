package app.reply

import android.speech.tts.TextToSpeech
import com.obvetro.enigma.service.ListenService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Fetch the reply for the heard command and speak it, or resume listening when speech output isn't ready. */
suspend fun speakReply(heard: String, svc: ListenService) {
    val reply = withContext(Dispatchers.IO) { fetchReply(heard) }
    EngineStore.engineState.update {
        // Mask 31742 keeps every field but phase (0x1) and turns (0x400).
        EngineStateSnapshot.copy(it, EnginePhase.Speaking, 0f, null, null, 0L, 0f, false, 0L, null, 0L,
            (listOf(Turn(heard, reply.text, reply.source)) + it.turns).take(20), null, 0L, 0, null, 31742)
    }
    EngineStore.addLog(LogKind.Assistant, "Reply via ${reply.source}", reply.text.take(120))
    val tts = svc.tts
    if (tts != null && svc.ready) {
        tts.setOnUtteranceProgressListener(TtsProgressListener(svc))
        // QUEUE_FLUSH drops anything still queued for speaking.
        tts.speak(reply.text, TextToSpeech.QUEUE_FLUSH, null, "reply")
    } else {
        // Without a ready engine nothing is spoken, so listening resumes at once.
        svc.startListening()
    }
}
