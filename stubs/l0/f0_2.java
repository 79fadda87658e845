// Stand-in for androidx.compose.ui.platform.ComposeView under its minified name.
package l0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view that hosts a composition: it composes its content when attached to a window and again
 * on each change, and ends the composition when detached. Nothing is drawn; the emitted tree is
 * read through standin.Screen.
 */
public class f0_2 extends android.widget.FrameLayout {
    private standin.Composition composition;
    private Object content;
    private boolean attached;

    public f0_2(Context context) {
        super(context);
        composition = new standin.Composition(context);
    }

    /** Sets the root composable; composes at once if already attached. */
    public final void setContent(Object content) {
        this.content = content;
        composition.setContent(content);
        if (attached) {
            composition.compose();
        }
    }

    /** The parent composition context; this stand-in composes on its own and ignores it. */
    public final void setParentCompositionContext(Object parent) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (composition.isDisposed()) {
            composition = new standin.Composition(getContext());
            composition.setContent(content);
        }
        composition.compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        composition.dispose();
    }

    /** The composition this view hosts. */
    public final standin.Composition composition() {
        return composition;
    }

    /** The first ComposeView at or below view, or null. */
    public static f0_2 find(View view) {
        if (view instanceof f0_2) {
            return (f0_2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                f0_2 found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
