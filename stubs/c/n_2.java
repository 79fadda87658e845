// Stand-in for androidx.activity's EdgeToEdgeApi28 under its minified name.
package c;

import android.view.Window;
import android.view.WindowManager;

/** From API 28 the content also extends into a display cutout on the short edges. */
public class n_2 extends m_2 {
    public n_2() {
    }

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
