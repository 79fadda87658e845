// Stand-in for ViewTreeSavedStateRegistryOwner's lookup lambdas (parent view, owner tag) under a minified name.
package b1;

import kotlin.jvm.functions.Function1;

/** f: a view to its parent view (or null); g: a view to the saved-state owner in its tag (or null). */
public final class g implements Function1 {
    /** R.id.view_tree_saved_state_registry_owner. */
    static final int OWNER_TAG = 2131099733;
    public static final g f = new g(0);
    public static final g g = new g(1);

    private final int kind;

    private g(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            Object parent = ((android.view.View) view).getParent();
            return parent instanceof android.view.View ? parent : null;
        }
        Object owner = ((android.view.View) view).getTag(OWNER_TAG);
        return owner instanceof f_2 ? owner : null;
    }
}
