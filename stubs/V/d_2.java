// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (nativeCanvas) under a minified name.
package V;

/** The android Canvas behind a draw context's canvas. */
public class d_2 {
    public static android.graphics.Canvas a(standin.DrawCanvas canvas) {
        return canvas.nativeCanvas();
    }
}
