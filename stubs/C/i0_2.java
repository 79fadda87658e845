// Stand-in for androidx.compose.runtime.MutableIntState under its minified name.
package C;

/** An int state: h() reads it, i(v) and set(v) write it. */
public final class i0_2 extends compose.MutableValue<Integer> {
    public i0_2(int value) {
        super(value);
    }

    public int h() {
        return getValue();
    }

    public void i(int value) {
        setValue(value);
    }

    public void set(int value) {
        setValue(value);
    }
}
