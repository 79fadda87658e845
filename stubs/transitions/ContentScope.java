// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under a readable name.
package transitions;

/** The receiver of AnimatedContent's transitionSpec: the state shown and the state to show. */
public final class ContentScope {
    public final Object initialState;
    public final Object targetState;

    public ContentScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
