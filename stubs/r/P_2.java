// Stand-in for androidx.compose.foundation.layout's WindowInsetsPadding statics under a minified name.
package r;

import app.modifier.ModifierLocalKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** a = the modifier local holding the insets already consumed above a node (default: none). */
public final class P_2 {
    public static final ModifierLocalKey a = new ModifierLocalKey(new NoInsets());

    /** The key's default: a fresh, empty set of insets. */
    static final class NoInsets extends Lambda implements Function0 {
        NoInsets() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new M_2();
        }
    }
}
