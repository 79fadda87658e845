// Stand-in for androidx.compose.animation.Slide (offset function and spec) under a readable name.
package transitions;

/** A slide made from the function giving the offset from the full size and its animation spec; neither is read. */
public final class SlideEffect {
    public SlideEffect(adapters.IntFunctionAdapter offset, anim.SpringSpecification spec) {
    }

    @Override
    public String toString() {
        return "slide";
    }
}
