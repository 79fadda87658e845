// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under its minified name.
package d;

/** Holds the launcher the registry gave out while the registration is live (null before and after). */
public final class a_2 {
    public f.d_2 a;
}
