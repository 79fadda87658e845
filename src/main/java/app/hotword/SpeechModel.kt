/*
 * Keeps one Vosk Model for the process. loadModel returns the stored model at once when there is
 * one; otherwise it loads the model on Dispatchers.IO while holding loadLock and reports progress
 * through onProgress. The check and the load run under the same lock, so a caller that queued
 * behind a running load finds the model already set and returns it without loading again.
 */
package app.hotword

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.vosk.Model

/** Lazily-loaded, shared Vosk speech model — protected by Mutex for thread-safe initialization */
object SpeechModel {
    val loadLock = Mutex()

    /**
     * Volatile, so a model stored from the IO thread is visible to every thread that reads this
     * field.
     */
    @JvmField
    @Volatile
    var model: Model? = null

    /**
     * The lock serializes callers, so two loads never run at once; a non-null model returns
     * without loading.
     */
    suspend fun loadModel(
        context: Context,
        onProgress: (Any?) -> Any?
    ): Model {
        // withLock releases the lock on return and on exception, so a load that fails leaves the
        // model null and lets the next caller try again.
        loadLock.withLock {
            model?.let { return it }
            // Runs the copy-and-load body of ModelLoader, which stores the model and returns it.
            return withContext(Dispatchers.IO) { ModelLoader(context, onProgress, null).invokeSuspend(Unit) as Model }
        }
    }
}
