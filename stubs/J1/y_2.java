// Stand-in for kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt (MutableStateFlow, MutableSharedFlow) under a minified name.
package J1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Flow factories; each builds a real kotlinx flow. */
public final class y_2 {
    /**
     * MutableSharedFlow$default(replay = 0, extraBufferCapacity, onBufferOverflow, defaults): the
     * mask marks which arguments were left out; a null overflow policy means SUSPEND.
     */
    public static x_2 a(int extraBufferCapacity, int defaults, Object onBufferOverflow) {
        BufferOverflow overflow = onBufferOverflow == null ? BufferOverflow.SUSPEND : (BufferOverflow) onBufferOverflow;
        return new x_2<>(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, overflow));
    }

    /** MutableStateFlow(value). */
    public static <T> I_2<T> b(T value) {
        return new StateFlowOf<>(StateFlowKt.MutableStateFlow(value));
    }

    /** A state flow under the minified names, handing every call on to a kotlinx MutableStateFlow. */
    private static final class StateFlowOf<T> extends x_2<T> implements I_2<T> {
        private final MutableStateFlow<T> state;

        StateFlowOf(MutableStateFlow<T> state) {
            super(state);
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return state.compareAndSet(expect, update);
        }
    }
}
