// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: a suspend block run while remembered.
package standin;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Launches its block (a suspend CoroutineScope.() -> Unit) on the composition's main-looper scope
 * when remembered, and cancels it when forgotten: its key changed or the composition ended. The
 * flow form collects a flow into a state instead.
 */
public final class LaunchedEffect implements RememberObserver {
    private final Composition composition;
    private final Object block;
    private final Flow<?> flow;
    private final C.e0_2<Object> target;
    private Job job;

    public LaunchedEffect(Composition composition, Object block) {
        this.composition = composition;
        this.block = block;
        this.flow = null;
        this.target = null;
    }

    /** Collects flow into target while remembered. */
    public LaunchedEffect(Composition composition, Flow<?> flow, C.e0_2<Object> target) {
        this.composition = composition;
        this.block = null;
        this.flow = flow;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        if (flow != null) {
            job = FlowKt.launchIn(FlowKt.onEach((Flow<Object>) flow, (value, cont) -> {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            }), composition.coroutineScope());
            return;
        }
        // A job still running is not cancelled first, unlike LaunchedEffectImpl, which cancels the
        // old job before relaunching.
        job = BuildersKt.launch(composition.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // Cancels with no cause, where LaunchedEffectImpl passes a left-composition
            // cancellation exception.
            job.cancel((java.util.concurrent.CancellationException) null);
            job = null;
        }
    }
}
