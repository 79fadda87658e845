// Stand-in for R8-merged library statics (check helpers, Compose calls) under a minified name.
package c0;

import kotlin.jvm.functions.Function1;

public class c_2 {
    // --- check helpers ---

    /** Throws IllegalStateException(message) (a check that failed). */
    public static void L(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException(message) (a check that failed). */
    public static void M(String message) {
        throw new IllegalStateException(message);
    }

    // --- Compose UI statics (AnimatedContent, Canvas) ---

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content): shows the content of the target state at once, in a group keyed by the target. On a
     * change of target, transitionSpec is asked for its ContentTransform (which is not run).
     */
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Object modifier, Function1 transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, C.o_2 composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == C.l_2.a) {
            slot = new Object[] {targetState};
            composer.updateRememberedValue(slot);
        }
        Object[] shown = (Object[]) slot;
        if (!java.util.Objects.equals(shown[0], targetState)) {
            transitionSpec.invoke(new transitions.ContentScope(shown[0], targetState));
            shown[0] = targetState;
        }
        // contentKey, modifier and contentAlignment are ignored, while Compose keys content by
        // contentKey(target).
        composer.startReplaceGroup(java.util.Objects.hashCode(targetState));
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(new m.w_2(),
                targetState, composer, 0);
        composer.end(false);
    }

    /** Canvas(modifier, onDraw): a leaf whose draw block runs against a draw scope of its size. */
    public static void f(O.l_2 modifier, Function1 onDraw, C.o_2 composer, int changed) {
        composer.emitLeaf("Canvas", modifier.then(new androidx.compose.ui.draw.DrawBehindElement(onDraw)));
    }
}
