// Stand-in for androidx.activity's EdgeToEdge implementation (the base, before API 28) under a minified name.
package c;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Edge-to-edge set-up: the content is laid out behind the system bars, which get the styles'
 * colours, with light or dark icons to match.
 */
public class m_2 {
    public m_2() {
    }

    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark). */
    public void b(y_2 statusBarStyle, y_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                int appearance = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                        | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                controller.setSystemBarsAppearance(appearance, light);
            }
        } else {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            if (!statusBarIsDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (!navigationBarIsDark && Build.VERSION.SDK_INT >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            view.setSystemUiVisibility(flags);
        }
    }

    /** adjustLayoutInDisplayCutoutMode: nothing to adjust before API 28. */
    public void a(Window window) {
    }
}
