// Stand-in for the profile installer's delayed startup task (androidx.profileinstaller) under a readable name.
package startup;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Deferred startup work for a context. Kind 0 notes that the startup profile was written for the
 * installed version: it stores the package's lastUpdateTime in filesDir/{@link #MARKER}.
 */
public final class ContextTask implements Runnable {
    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            return;
        }
        try {
            long lastUpdateTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            File marker = new File(context.getFilesDir(), MARKER);
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
                out.writeLong(lastUpdateTime);
            }
        } catch (PackageManager.NameNotFoundException | IOException ignored) {
            // Without package info or a writable files dir the note is skipped; startup goes on.
        }
    }
}
