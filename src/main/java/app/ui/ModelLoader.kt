package app.ui

import app.hotword.ModelLoader2
import com.obvetro.enigma.MainActivity

class ModelLoader(private val activity: MainActivity) {
    suspend fun run() {
        // The loader gets the application context, not the activity itself.
        val applicationContext = activity.applicationContext
        val callback = SliderValueHandler(activity, 1)
        ModelLoader2.loadModel(applicationContext, callback)
    }
}
