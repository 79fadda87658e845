// Stand-in for androidx.core's font-loaded callback (ResourcesCompat.FontCallback-like) under a readable name.
package typeface;

import android.graphics.Typeface;

/** Told when a requested font has been loaded. */
public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
