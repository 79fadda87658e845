// Stand-in for androidx.compose.runtime.MutableFloatState under its minified name.
package C;

/** A float state; set(v) writes it. */
public final class h0 extends compose.MutableValue<Float> {
    public h0(float value) {
        super(value);
    }

    public void set(float value) {
        setValue(value);
    }
}
