// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its minified name.
package n;

/** One value of an infinite transition; f is its state. Nothing runs, so it keeps its start value. */
public class E_2 {
    public final C.e0_2 f;

    public E_2(float initialValue) {
        this.f = C.d_2.I(initialValue);
    }
}
