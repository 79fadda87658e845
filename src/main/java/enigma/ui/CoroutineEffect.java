/*
 * Packs six LaunchedEffect bodies into a single Function2 class. The constructor captures a kind
 * and up to two arguments. invoke is called with the effect's scope and continuation, casts the
 * arguments to the types the chosen suspend function expects, and returns that function's result,
 * which may be the suspension marker. Worked: rotorDial's CoroutineEffect(2, wakeAt, rings) ends
 * up as fadeIn((Long) wakeAt, rings, completion).
 */
package enigma.ui;

import androidx.compose.animation.core.Animatable;

import app.benchmark.FadeInCoroutineKt;
import app.benchmark.FadeOutCoroutineKt;
import app.benchmark.ModelStartCoroutineKt;
import app.benchmark.RandomLetterCoroutineKt;
import app.benchmark.TickerCoroutineKt;
import app.benchmark.TypingAnimationCoroutineKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The LaunchedEffect blocks of the live visuals: each runs one of the suspend bodies in
 * app/benchmark/*Coroutine.kt in the effect's continuation. The kind picks the body: 0 ticker,
 * 1 typing, 2 fadeIn, 3 fadeOut, 4 randomRunner, 5 startModel (the event subscription).
 */
public final class CoroutineEffect implements Function2 {
    public final int kind;
    /**
     * Typed as Object, so a wrong argument type is found only when the effect runs, as a
     * ClassCastException at the matching case.
     */
    public final Object first;
    public final Object second;

    public CoroutineEffect(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The suspend body is called directly with the effect's continuation, so it resumes the
        // effect when it completes.
        Continuation completion = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                return TickerCoroutineKt.ticker((C.j0_2) this.first, completion);
            case 1:
                return TypingAnimationCoroutineKt.typing((Long) this.first, (C.e0_2) this.second, completion);
            case 2:
                return FadeInCoroutineKt.fadeIn((Long) this.first, (Animatable) this.second, completion);
            case 3:
                return FadeOutCoroutineKt.fadeOut((Long) this.first, (Animatable) this.second, completion);
            case 4:
                return RandomLetterCoroutineKt.randomRunner((Boolean) this.first, (C.e0_2) this.second, completion);
            // Any kind other than 0 to 4 lands here, so kind 5 and any unknown value both run
            // startModel.
            default:
                return ModelStartCoroutineKt.startModel((C.j0_2) this.first, (C.j0_2) this.second, completion);
        }
    }
}
