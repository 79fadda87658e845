/*
 * Looks through Android's list of active recording configurations for this service's own
 * AudioRecord, and when its silenced flag changes, writes the new flag into the engine snapshot,
 * then logs it and updates the notification.
 */
package app.reply;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import com.obvetro.enigma.service.ListenService;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Fires when another app starts or stops using the microphone. While Android silences our
 * recorder, the engine state, the log and the notification say so.
 */
public final class MicRecordingCallback extends AudioManager.AudioRecordingCallback {
    public final ListenService service;
    /**
     * Its audio session id picks this recorder's entry out of every app's active recordings.
     */
    public final AudioRecord audioRecord;

    public MicRecordingCallback(ListenService service, AudioRecord audioRecord) {
        this.service = service;
        this.audioRecord = audioRecord;
    }

    @Override
    public final void onRecordingConfigChanged(List configs) {
        boolean silenced;
        Intrinsics.checkNotNullParameter(configs, "configs");
        Iterator it = configs.iterator();
        Object match;
        // Linear search; the first matching entry wins, and match ends as null when none matches.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((AudioRecordingConfiguration) next).getClientAudioSessionId() == this.audioRecord.getAudioSessionId()) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        AudioRecordingConfiguration ours = (AudioRecordingConfiguration) match;
        // Returns early when this recorder is absent from the list or the flag already matches the
        // snapshot, so repeated callbacks with an unchanged state write, log and notify nothing.
        if (ours == null || (silenced = ours.isClientSilenced()) == EngineStore.engineState.getValue().micSilenced) {
            return;
        }
        MutableStateFlow state = EngineStore.engineState;
        while (true) {
            Object oldValue = state.getValue();
            // Mask 32703 keeps every field except micSilenced (0x40). The loop retries on a fresh
            // snapshot until compareAndSet accepts it.
            if (!state.compareAndSet(oldValue, EngineStateSnapshot.copy((EngineStateSnapshot) oldValue, null, 0.0f, null, null, 0L, 0.0f, silenced, 0L, null, 0L, null, null, 0L, 0, null, 32703))) {
                // continue loop
            } else {
                // Log and notification run once, only after the snapshot was actually replaced.
                EngineStore.addLog(LogKind.Mic, silenced ? "Another app took the microphone" : "Microphone is back", silenced ? "Android silences us until it's released" : "Wake-word listening resumed");
                // The notification text follows the new flag, so it goes back to the wake-word
                // prompt on release.
                String string = silenced ? "Paused: microphone in use by another app" : "Listening for \u201cHey Enigma\u201d";
                this.service.showNotification(string);
                return;
            }
        }
    }
}
