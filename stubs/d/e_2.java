// Stand-in for androidx.activity.compose's setContent defaults (DefaultActivityContentLayoutParams).
package d;

import android.view.ViewGroup;

/** a: the layout parameters setContent adds its view with (wrap content both ways). */
public final class e_2 {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
