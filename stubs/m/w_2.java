// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its minified name.
package m;

/** The receiver of animated content (AnimatedVisibility, AnimatedContent). */
public class w_2 {
}
