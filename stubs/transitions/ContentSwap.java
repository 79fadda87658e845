// Stand-in for androidx.compose.animation.ContentTransform (enter with exit) under a readable name.
package transitions;

/** What AnimatedContent would animate between two targets. */
public final class ContentSwap {
    public final EnterEffect enter;
    public final ExitEffect exit;

    /**
     * Unlike ContentTransform, no z-index or size transform is kept.
     */
    public ContentSwap(EnterEffect enter, ExitEffect exit) {
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public String toString() {
        return enter + " with " + exit;
    }
}
