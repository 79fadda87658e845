// Stand-in for androidx.compose.runtime.MutableState<T> under its minified name.
package C;

import java.util.Objects;

/**
 * A state holder. Writing a value not equal to the current one schedules a recomposition of every
 * live composition on the main looper. The instances are compose.MutableValue.
 */
public abstract class e0_2<T> implements c1_2<T> {
    private volatile T value;

    protected e0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            // Invalidates every live composition, not just the scopes that read this state as
            // Compose does.
            standin.Composition.invalidateAll();
        }
    }

    /** Sets the value without scheduling a recomposition (rememberUpdatedState during a pass). */
    void setQuietly(T newValue) {
        value = newValue;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
