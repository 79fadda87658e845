// Stand-in for androidx.core's pending font request under a readable name.
package fonts;

import typeface.TypefaceCallback;

/** A font request waiting for its typeface; the callback is told when it arrives. */
public final class FontRequest {
    public final TypefaceCallback callback;

    public FontRequest(TypefaceCallback callback) {
        this.callback = callback;
    }
}
