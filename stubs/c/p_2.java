// Stand-in for androidx.activity's EdgeToEdgeApi30 under its minified name.
package c;

import android.view.Window;
import android.view.WindowManager;

/** From API 30 the content extends into a display cutout on every edge. */
public class p_2 extends o_2 {
    public p_2() {
    }

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
