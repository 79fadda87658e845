// Stand-in for androidx.compose.runtime.MutableState<T> under a readable name: the class every state is.
package compose;

/** A state holder (a C.e0_2); C.d_2.I and the int/float/long states create these. */
public class MutableValue<T> extends C.e0_2<T> {
    public MutableValue(T value) {
        super(value);
    }
}
