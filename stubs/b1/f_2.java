// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its minified name.
package b1;

/** An owner of a saved-state registry, as looked up through a view's tags. */
public interface f_2 {
}
