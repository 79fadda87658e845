// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its minified name (h = compareAndSet).
package J1;

/**
 * A mutable state flow; {@code J1.y_2.b(value)} makes one over a real kotlinx MutableStateFlow, so
 * Kotlin code can use it with {@code update} and {@code value}.
 */
public interface I_2<T> extends flow.AtomicStateFlow<T> {
    /** compareAndSet(expect, update). */
    default boolean h(Object expect, Object update) {
        return compareAndSet((T) expect, (T) update);
    }
}
