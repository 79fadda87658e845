// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its minified name.
package d;

/** The launcher a composable keeps; the registration it launches through is in its holder {@code a}. */
public final class g extends launch.PermissionLauncher {
    public final a_2 a;

    public g(a_2 holder) {
        this.a = holder;
    }
}
