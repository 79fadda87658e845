// Stand-in for ViewTreeViewModelStoreOwner's lookup lambdas (parent view, owner tag) under a minified name.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** h: a view to its parent view (or null); i: a view to the view-model-store owner in its tag (or null). */
public final class T_2 implements Function1 {
    /** R.id.view_tree_view_model_store_owner. */
    static final int OWNER_TAG = 2131099734;
    public static final T_2 h = new T_2(0);
    public static final T_2 i = new T_2(1);

    private final int kind;

    private T_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            Object parent = ((android.view.View) view).getParent();
            return parent instanceof android.view.View ? parent : null;
        }
        Object owner = ((android.view.View) view).getTag(OWNER_TAG);
        return owner instanceof ViewModelStoreOwner ? owner : null;
    }
}
