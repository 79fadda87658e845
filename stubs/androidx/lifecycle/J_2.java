// Stand-in for LifecycleOwnerKt.lifecycleScope and ViewTreeLifecycleOwner.get under a minified name.
package androidx.lifecycle;

import android.view.View;

/** Lifecycle look-ups; the scope is lifecycle-common's own lifecycleScope. */
public final class J_2 {
    /** R.id.view_tree_lifecycle_owner. */
    static final int OWNER_TAG = 2131099731;

    /** ViewTreeLifecycleOwner.get(view): the owner in the tag of the view or its nearest ancestor. */
    public static LifecycleOwner b(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(OWNER_TAG);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }

}
