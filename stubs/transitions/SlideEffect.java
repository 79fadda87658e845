// Stand-in for androidx.compose.animation.Slide (offset function and spec) under a readable name.
package transitions;

/** A slide: the function giving the offset from the full size, and its animation spec. */
public final class SlideEffect {
    public final adapters.IntFunctionAdapter offset;
    public final anim.SpringSpecification spec;

    public SlideEffect(adapters.IntFunctionAdapter offset, anim.SpringSpecification spec) {
        this.offset = offset;
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "slide";
    }
}
