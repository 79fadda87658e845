// Stand-in for androidx.activity.result.ActivityResultLauncher under a readable name (d.g is this type).
package launch;

/** A launcher for a registered activity-result contract; launched through MainActivity.requestPermissions. */
public abstract class PermissionLauncher {
}
