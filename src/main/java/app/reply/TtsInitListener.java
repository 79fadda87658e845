package app.reply;

import android.speech.tts.TextToSpeech;

import com.obvetro.enigma.service.ListenService;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ListenService service;

    public TtsInitListener(ListenService service) {
        this.service = service;
    }

    @Override
    public final void onInit(int status) {
        // Any status but SUCCESS leaves ready false. The language is still set below whenever tts
        // exists.
        this.service.ready = status == TextToSpeech.SUCCESS;
        TextToSpeech textToSpeech = this.service.tts;
        if (textToSpeech == null) {
            return;
        }
        textToSpeech.setLanguage(Locale.UK);
    }
}
