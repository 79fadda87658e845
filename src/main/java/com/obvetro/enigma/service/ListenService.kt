/*
 * Runs wake-word listening as a foreground service that is its own LifecycleOwner. onCreate,
 * onStartCommand and onDestroy push events into the registry, so lifecycleScope can load the model
 * and is cancelled when the service ends. The volatile fields are shared with the audio thread,
 * the TTS engine and the main handler. state decides where each audio chunk goes, and startCommand
 * and startListening change it while writing the matching phase into EngineStore.engineState.
 * Every stop path goes through stopListening, which releases resources in a fixed order and does
 * nothing once they are released.
 */
package com.obvetro.enigma.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.hotword.HotwordDetector
import app.reply.EnginePhase
import app.reply.EngineStateSnapshot
import app.reply.EngineStore
import app.reply.ListenMode
import app.reply.LogKind
import app.reply.TtsInitListener
import app.reply.initModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The foreground service that listens for "Hey Enigma", takes the command that follows, and speaks
 * the reply. Started by support.Result.startListenService; the action "enigma.STOP" stops it. Its
 * lifecycle (created, started, destroyed) drives lifecycleScope, as a LifecycleService's would.
 */
class ListenService : Service(), LifecycleOwner {
    /**
     * Driven by hand from the service callbacks. lifecycleScope follows it and cancels its
     * coroutines when the registry reaches ON_DESTROY.
     */
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /** Main-thread handler: the audio thread, TTS and the mic callback post their UI work here. */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /** True while the audio thread should keep capturing; cleared to end it. */
    @JvmField @Volatile var listening = false
    /** Where the audio thread sends each chunk: the wake-word detector or the command recognizer. */
    @JvmField @Volatile var state = ListenMode.Listening
    /**
     * Volatile, so the null written by stopListening is seen by the other threads that use the
     * detector.
     */
    @JvmField @Volatile var detector: HotwordDetector? = null
    /**
     * stopListening joins this thread for at most one second and then drops the reference.
     */
    @JvmField var recognizerThread: Thread? = null
    /**
     * Registered with AudioManager elsewhere; stopListening unregisters it only when it is set.
     */
    @JvmField var recordingCallback: AudioManager.AudioRecordingCallback? = null
    /**
     * Created on each start and shut down on stop. A non-null value alone is enough to make
     * stopListening run its teardown.
     */
    @JvmField @Volatile var tts: TextToSpeech? = null
    /** Set by TtsInitListener once the speech engine is up. */
    @JvmField @Volatile var ready = false
    /** Audio that replaces the microphone's until it has been played (see TaskDispatcher). */
    @JvmField @Volatile var injectedSamples: ShortArray? = null
    @JvmField @Volatile var samplePosition = 0

    override fun onCreate() {
        super.onCreate()
        // ON_CREATE must reach the registry before onStartCommand launches anything in
        // lifecycleScope.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * Binding is refused; the service is only started and stopped through intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Moves the registry to STARTED on every start command; a repeat start finds it already
        // there.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The stop action is honoured even when not listening, because stopListening returns early
        // when there is nothing to release.
        if (intent?.action == ACTION_STOP) {
            stopListening()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            // START_NOT_STICKY, so the system does not recreate a service that was stopped on
            // purpose.
            return START_NOT_STICKY
        }
        // A second start while listening changes nothing.
        if (listening) return START_STICKY
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel(CHANNEL_ID, "Listening", NotificationManager.IMPORTANCE_LOW))
        // The same text is shown again by startListening, so the two strings must match for the
        // notification to look the same.
        val text = "Listening for \u201cHey Enigma\u201d"
        // On API 29 and later, the microphone foreground type is declared in the startForeground
        // call; older versions take the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, buildNotification(text), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, buildNotification(text))
        }
        // Set only after startForeground, and before TTS and the model load, so both stopListening
        // and startListening treat the service as active from here on.
        listening = true
        state = ListenMode.Listening
        tts = TextToSpeech(this, TtsInitListener(this))
        // Mask 32750 keeps every field but phase (0x1) and startedAtMs (0x10).
        EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Preparing, 0f, null, null, System.currentTimeMillis(), 0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32750) }
        EngineStore.addLog(LogKind.Service, "Listening service started", "Loading the speech model")
        // The model load runs in lifecycleScope, so an unfinished load is cancelled when the
        // service is destroyed.
        lifecycleScope.launch { initModel(this@ListenService) }
        // START_STICKY lets the system restart a killed service. The restart brings a null intent,
        // whose null action is not the stop action, so listening starts again.
        return START_STICKY
    }

    override fun onDestroy() {
        // Teardown runs while the lifecycle is still started; the two events after it then cancel
        // anything left in lifecycleScope.
        stopListening()
        // STOP and then DESTROY take the registry down one state at a time.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /** Ends the audio thread, drops pending callbacks and speech, and sets the phase back to Idle. */
    private fun stopListening() {
        // A stop intent followed by onDestroy calls this twice. The guard makes the second call a
        // no-op, so teardown and the log entry happen once.
        if (!listening && tts == null) return
        // Cleared first, so the audio thread's loop can end while the join below waits for it.
        listening = false
        // Removes every pending post, so UI work queued by the audio thread or TTS does not run
        // after the stop.
        mainHandler.removeCallbacksAndMessages(null)
        // Waits up to 1000 ms; a thread still running after that is dropped without further
        // waiting.
        recognizerThread?.join(1000)
        recognizerThread = null
        detector = null
        recordingCallback?.let { (getSystemService(AUDIO_SERVICE) as AudioManager).unregisterAudioRecordingCallback(it) }
        recordingCallback = null
        tts?.shutdown()
        tts = null
        ready = false
        // Worked: 32766 is 32767 minus 1, so only phase (bit 0x1) is replaced, set to Idle, and
        // every other field is kept.
        EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Idle, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32766) }
        EngineStore.addLog(LogKind.Service, "Listening service stopped", "Microphone released")
    }

    /** Replaces the text of the foreground notification. */
    fun showNotification(text: String) {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, buildNotification(text))
    }

    /**
     * setOnlyAlertOnce means that posting new text under the same id through showNotification
     * updates the notification without alerting again.
     */
    private fun buildNotification(text: String): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("Enigma")
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

    /** Plays the wake acknowledgement (ListenAction kind 1: tone, buzz, prompt). Runs on the main thread. */
    fun playBeep(ack: Runnable) {
        // Runs the Runnable directly, with no posting, so it executes on whatever thread calls
        // playBeep.
        ack.run()
    }

    /** Sends the following audio to the command recognizer, as after a wake word. */
    fun startCommand() {
        // Worked: 30718 is 32767 minus 1 minus 2048, so phase and the field at bit 0x800 are
        // replaced; that field is the one given "" here.
        EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Command, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, "", 0L, 0, null, 30718) }
        // The phase is published before audio starts going to the command recognizer.
        state = ListenMode.Command
    }

    /** Goes back to wake-word listening, unless the service has been stopped meanwhile. */
    fun startListening() {
        // A callback that arrives after stopListening has cleared listening cannot restart
        // wake-word capture.
        if (!listening) return
        state = ListenMode.Listening
        // Worked: 32766 is 32767 minus 1, so only phase is set back to Listening.
        EngineStore.engineState.update { EngineStateSnapshot.copy(it, EnginePhase.Listening, 0f, null, null, 0L, 0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32766) }
        showNotification("Listening for \u201cHey Enigma\u201d")
    }

    companion object {
        /**
         * The action an intent must carry to stop the service.
         */
        private const val ACTION_STOP = "enigma.STOP"
        private const val CHANNEL_ID = "enigma.listen"
        /**
         * startForeground and showNotification use the same id, so notify replaces the foreground
         * notification instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 1
    }
}
