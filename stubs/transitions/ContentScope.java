// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under a readable name.
package transitions;

/** The receiver of AnimatedContent's transitionSpec: made from the state shown and the state to show; neither is read. */
public final class ContentScope {
    public ContentScope(Object initialState, Object targetState) {
    }
}
