// Stand-in for androidx.compose.animation.core.Animatable<Float> under its minified name (c = value).
package n;

/** A float Animatable (the same object as the Kotlin Animatable<Float, AnimationVector1D>). */
public class d_2 extends androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
    public d_2(float initialValue) {
        super(initialValue);
    }

    /** The current value. */
    public Object c() {
        return getValue();
    }
}
