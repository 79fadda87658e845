/*
 * Loads the speech model and grammar. If the service is still listening, it builds the hotword
 * detector from the current engine config and starts a max-priority audio thread running the
 * dispatcher with that model.
 */
package app.reply

import app.hotword.HotwordDetector
import app.hotword.MarkFalseWakeAction
import app.hotword.SpeechModel
import app.ui.MultiActionLambda
import com.obvetro.enigma.service.ListenService
import voice.recognition.TaskDispatcher

suspend fun initModel(svc: ListenService) {
    val model = SpeechModel.loadModel(svc.applicationContext, MultiActionLambda(2))
    val grammar = loadGrammar(svc.applicationContext)
    // The check comes after both loads, so a stop during loading leaves the detector and thread
    // unset.
    if (!svc.listening) return
    val cfg = EngineStore.engineState.value.config
    // MarkFalseWakeAction(0) returns the current time: it is the detector's clock.
    svc.detector = HotwordDetector(model, grammar, cfg, MarkFalseWakeAction(0))
    // Max priority lets the audio loop take the CPU ahead of other app threads.
    val t = Thread(TaskDispatcher(svc, 4, model), "enigma-audio").apply { priority = Thread.MAX_PRIORITY }
    t.also { it.start() }
    svc.recognizerThread = t
}
