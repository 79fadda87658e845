// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its minified name.
package q;

/** The interactions of a clickable (press, focus); none are tracked here. */
public final class i_2 {
}
