// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl) under its minified name.
package J1;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A mutable shared flow handing every call on to a real kotlinx one. Items are posted with
 * {@code trySend} (the name the Kotlin files use) or {@code j} (the minified one): both are tryEmit.
 */
public class x_2<T> implements MutableSharedFlow<T> {
    protected final MutableSharedFlow<T> flow;

    x_2(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    /** tryEmit(item): false when the buffer is full and a subscriber has yet to take the oldest. */
    public boolean trySend(Object item) {
        return flow.tryEmit((T) item);
    }

    /** tryEmit(item). */
    public boolean j(Object item) {
        return flow.tryEmit((T) item);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
