// Stand-in for R8-merged library statics (Kotlin stdlib helpers, Compose calls) under a minified name,
// and the base class of the detector's results (wake.Result). Two members are the app's own: K starts
// ListenService and D parses an arm of desktop_summary.json.
package c0;

public class c_2 implements wake.Result {
    /** The service starter under its minified name: support.Result.startListenService. */
    public static void K(android.content.Context ctx) {
        support.Result.startListenService(ctx);
    }
    /**
     * The app's desktop-summary parser: one arm (or preset) object
     * {@code {"name", "recall", "fa_h", "fa"}} of desktop_summary.json as an Arm.
     */
    public static app.benchmark.Arm D(org.json.JSONObject o) throws org.json.JSONException {
        return new app.benchmark.Arm(o.getString("name"), o.getDouble("recall"), o.getDouble("fa_h"), o.getInt("fa"));
    }

    // --- Kotlin stdlib statics (hand on to kotlin-stdlib) ---

    /** ResultKt.createFailure: the failed outcome of a runCatching block (a k1.h_2). */
    public static Object u(Throwable exception) {
        return new k1.h_2(exception);
    }

    /** ComparisonsKt.compareValues. */
    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** ByteStreamsKt.copyTo(input, output, bufferSize). */
    public static long s(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** FilesKt.writeText(file, text) in UTF-8. */
    public static void R(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** ResultKt.throwOnFailure: rethrows the exception a resumed coroutine was handed. */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CollectionsKt.listOf(element). */
    public static java.util.List C(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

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
    public static void a(Object targetState, Object modifier, w1.c_2 transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, C.o_2 composer, int changed) {
        Object slot = composer.L();
        if (slot == C.l_2.a) {
            slot = new Object[] {targetState};
            composer.b0(slot);
        }
        Object[] shown = (Object[]) slot;
        if (!java.util.Objects.equals(shown[0], targetState)) {
            transitionSpec.h(new transitions.ContentScope(shown[0], targetState));
            shown[0] = targetState;
        }
        composer.S(java.util.Objects.hashCode(targetState));
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(new m.w_2(),
                targetState, composer, 0);
        composer.q(false);
    }

    /** Canvas(modifier, onDraw): a leaf whose draw block runs against a draw scope of its size. */
    public static void f(O.l_2 modifier, w1.c_2 onDraw, C.o_2 composer, int changed) {
        composer.emitLeaf("Canvas", modifier.then(new androidx.compose.ui.draw.DrawBehindElement(onDraw)));
    }
}
