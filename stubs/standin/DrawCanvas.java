// Stand-in for androidx.compose.ui.graphics.Canvas (the one a DrawContext hands out).
package standin;

/**
 * A canvas that records save (i) and restore (a) into its draw context. nativeCanvas() is an Android
 * canvas without a bitmap whose drawText calls are recorded too; no pixels are made.
 */
public final class DrawCanvas {
    private final C.Z0_2 context;
    private android.graphics.Canvas nativeCanvas;

    public DrawCanvas(C.Z0_2 context) {
        this.context = context;
    }

    /** save. */
    public void i() {
        context.record("save");
    }

    /** restore. */
    public void a() {
        context.record("restore");
    }

    /** The Android canvas for text drawn through it (AndroidCanvas.nativeCanvas). */
    public android.graphics.Canvas nativeCanvas() {
        if (nativeCanvas == null) {
            nativeCanvas = new RecordingCanvas();
        }
        return nativeCanvas;
    }

    /**
     * Only drawText(String, float, float, Paint) is recorded; other Canvas draw calls are not.
     */
    private final class RecordingCanvas extends android.graphics.Canvas {
        @Override
        public void drawText(String text, float x, float y, android.graphics.Paint paint) {
            context.record("text \"" + text + "\" at (" + x + ", " + y + ")");
        }
    }
}
