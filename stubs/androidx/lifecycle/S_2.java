// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its minified name.
package androidx.lifecycle;

/** An owner of view models, as looked up through a view's tags (no member is called). */
public interface S_2 {
}
