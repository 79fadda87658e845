/*
 * Runnable a ListenService can post to its main handler, running one of three service actions
 * picked by kind; TtsProgressListener posts kind 2 to resume listening after speech.
 */
package app.reply;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.obvetro.enigma.service.ListenService;

import kotlin.ResultKt;

public final class ListenAction implements Runnable {
    public final int kind;
    public final ListenService service;

    public ListenAction(ListenService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        ListenService service = this.service;
        // Kind 0 calls startCommand, 1 acknowledges a wake, and any other value calls
        // startListening.
        switch (kind) {
            case 0:
                service.startCommand();
                return;
            case 1:
                // Wake acknowledged: short beep, short buzz, then the prompt.
                try {
                    // Plays for 140 ms at volume 55 of ToneGenerator's 0 to 100 range, then
                    // releases the generator's native audio resource.
                    ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 55);
                    tone.startTone(ToneGenerator.TONE_PROP_ACK, 140);
                    service.mainHandler.postDelayed(tone::release, 140);
                } catch (Throwable error) {
                    // A failing tone is swallowed into a discarded failure value so the buzz and
                    // the notification still happen.
                    ResultKt.createFailure(error);
                }
                try {
                    Vibrator vibrator = service.getSystemService(Vibrator.class);
                    if (vibrator != null) {
                        // Timings in ms alternate off and on: 0 off, 18 buzz, 60 pause, 28 buzz;
                        // -1 plays it once.
                        vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 18L, 60L, 28L}, -1));
                    }
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                service.showNotification("Yes? I'm listening\u2026");
                return;
            default:
                service.startListening();
                return;
        }
    }
}
