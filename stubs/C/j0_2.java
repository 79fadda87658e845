// Stand-in for androidx.compose.runtime.MutableLongState under its minified name.
package C;

/** A long state; i(v) writes it. */
public final class j0_2 extends compose.MutableValue<Long> {
    public j0_2(long value) {
        super(value);
    }

    public void i(long value) {
        setValue(value);
    }
}
