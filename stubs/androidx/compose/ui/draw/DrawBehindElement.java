// Stand-in for androidx.compose.ui.draw.DrawBehindElement (Modifier.drawBehind, and the body of Canvas).
package androidx.compose.ui.draw;

/** Runs a draw block (a function of the draw scope) against the node's draw context. */
public final class DrawBehindElement implements layout.UiModifier, standin.DrawHandler {
    public final Object onDraw;

    public DrawBehindElement(Object onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void draw(C.Z0_2 context) {
        ((kotlin.jvm.functions.Function1<Object, Object>) onDraw).invoke(new drawing.DrawArea(context));
    }

    @Override
    public String toString() {
        return "";
    }
}
