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
        // Status 0 is TextToSpeech.SUCCESS, and any other status leaves ready false. The language
        // is still set below whenever tts exists.
        this.service.ready = status == 0;
        TextToSpeech textToSpeech = this.service.tts;
        if (textToSpeech == null) {
            return;
        }
        textToSpeech.setLanguage(Locale.UK);
    }
}
