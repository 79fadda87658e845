package app.ui

import app.hotword.SpeechModel
import com.obvetro.enigma.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The activity-start model preload, launched as a coroutine block in the activity's lifecycle scope. */
class ModelLoader(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The loader gets the application context, not the activity itself.
        val applicationContext = activity.applicationContext
        val callback = SliderValueHandler(activity, 1)
        SpeechModel.loadModel(applicationContext, callback)
    }
}
