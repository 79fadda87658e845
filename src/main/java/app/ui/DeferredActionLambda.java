/*
 * A zero-argument action whose kind picks both the behavior and how target is cast. It can open a
 * web page from MainActivity, return a LongRef's current value, build a Vosk recognizer, store a
 * WakeConfig into the shared engine state, or ask Android to exempt the app from battery
 * optimizations. A target whose type does not match its kind throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvetro.enigma.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.vosk.Recognizer;

import app.hotword.HotwordDetector;
import app.hotword.WakeConfig;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;

import kotlin.jvm.internal.Ref;

public final class DeferredActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((MainActivity) obj).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example")));
                return done;
            case 1:
                // Returns the element boxed as it stands at call time, so each call sees any later
                // change to the LongRef.
                return ((Ref.LongRef) obj).element;
            case 2:
                HotwordDetector hotwordDetector = (HotwordDetector) obj;
                // Vosk recognizer at a 16000 Hz sample rate, on the detector's open grammar (the
                // verifier's). Word-level results are enabled below.
                try {
                    Recognizer recognizer = new Recognizer(hotwordDetector.model, 16000.0f, hotwordDetector.grammars.getOpenGrammar());
                    recognizer.setWords(true);
                    return recognizer;
                } catch (java.io.IOException e) {
                    // The IOException is rethrown unchecked, because invoke declares no checked
                    // exceptions.
                    throw new RuntimeException(e);
                }
            case 3:
                MutableStateFlow engineState = EngineStore.engineState;
                Object value;
                // This compare-and-set loop re-reads and retries until engineState still holds the
                // snapshot it read. That way a concurrent writer's change is not lost when the
                // WakeConfig is stored.
                while (!engineState.compareAndSet(value = engineState.getValue(), EngineStateSnapshot.copy((EngineStateSnapshot) value, null, 0.0f, null, (WakeConfig) obj, 0L, 0.0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32759))) {
                }
                return done;
            default:
                // Any kind above 3 lands here. If starting the settings activity throws,
                // createFailure wraps the exception and the result is dropped, so the action does
                // nothing.
                Context context = (Context) obj;
                try {
                    context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return done;
        }
    }
}
