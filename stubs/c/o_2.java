// Stand-in for androidx.activity's EdgeToEdgeApi29 under its minified name.
package c;

import android.view.View;
import android.view.Window;

/** From API 29 the system no longer forces its own contrast scrim over the bars. */
public class o_2 extends n_2 {
    public o_2() {
    }

    @Override
    public void b(y_2 statusBarStyle, y_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // This is always off here, while the library enforces it for a navigation bar whose style
        // has an auto night mode.
        window.setNavigationBarContrastEnforced(false);
    }
}
