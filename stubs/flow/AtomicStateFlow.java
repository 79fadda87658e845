// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a readable name (J1.I_2 is this type).
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A mutable state flow: getValue, setValue, compareAndSet (the same type as kotlinx's MutableStateFlow). */
public interface AtomicStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** collect, declared once here: Java sees Flow's and SharedFlow's collect as two clashing methods. */
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
