// Stand-in for R8-merged library statics (Kotlin io helpers, Compose helpers) under a minified name.
// One member is the app's own: h draws the header glyph.
package Y;

public final class b_2 {

    // --- Kotlin io statics (hand on to kotlin-stdlib) ---

    // --- Compose UI statics (rememberScrollState, the header glyph, Spacer, border) ---

    /** rememberScrollState(): a scroll state remembered at this position, starting at 0. */
    public static o.m0 T(C.o_2 composer) {
        Object slot = composer.rememberedValue();
        if (slot == C.l_2.a) {
            slot = new o.m0(0);
            composer.updateRememberedValue(slot);
        }
        return (o.m0) slot;
    }

    /**
     * The header glyph: a Canvas of size x size dp drawing the rotor glyph in the warning and you
     * colours (app.ui.MultiActionLambda kind 4).
     */
    public static void h(int size, C.o_2 composer, int changed) {
        c0.c_2.f(androidx.compose.foundation.layout.c_2.f(O.i_2.a, size), new app.ui.MultiActionLambda(4), composer, 0);
    }

    /** Spacer(modifier). */
    public static void l(C.o_2 composer, O.l_2 modifier) {
        composer.emitLeaf("Spacer", modifier);
    }

    /** border(width dp, color, shape). */
    public static O.l_2 x(O.l_2 modifier, int width, long color, u.d_2 shape) {
        V.B_2 solid = new V.B_2("solid", java.util.Collections.singletonList(color), "");
        return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(width, solid, shape));
    }
}
