// Stand-in for androidx.activity.result.ActivityResultRegistryOwner under its minified name.
package app.result;

/** An owner of an activity result registry (c.k_2 is one; its registry is its field k). */
public interface e_2 {
}
