/*
 * TextToSpeech progress callbacks for a ListenService: after a finished utterance, listening
 * resumes after a 350 ms pause through ListenAction kind 2 on the main handler; after a failed
 * one, it resumes at once.
 */
package app.reply;

import android.speech.tts.UtteranceProgressListener;

import com.obvetro.enigma.service.ListenService;

/** Goes back to listening once an utterance ends or fails. */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final ListenService service;

    public TtsProgressListener(ListenService service) {
        this.service = service;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        ListenService service = this.service;
        service.mainHandler.postDelayed(new ListenAction(service, 2), 350L);
    }

    @Override
    public final void onError(String utteranceId) {
        // Called directly, without the delay or handler hop.
        this.service.startListening();
    }
}
