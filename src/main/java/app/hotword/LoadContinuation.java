/*
 * Holds the suspended state of SpeechModel.loadModel between resumptions; invokeSuspend records
 * the resumed result and calls loadModel again with this object as its continuation.
 */
package app.hotword;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state of SpeechModel.loadModel.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object data;
    public Object result;
    public int label;
    public Mutex scope;
    public Function1 nextStep;
    public final SpeechModel loader;

    public LoadContinuation(SpeechModel loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return loader.loadModel(null, null, this);
    }
}
