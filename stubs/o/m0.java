// Stand-in for androidx.compose.foundation.ScrollState under its minified name: the same type as the real name.
package o;

/** A scroll state (the Kotlin name androidx.compose.foundation.ScrollState is its superclass). */
public class m0 extends androidx.compose.foundation.ScrollState {
    public m0(int initial) {
        super(initial);
    }
}
