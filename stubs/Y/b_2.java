// Stand-in for R8-merged Compose UI statics (rememberScrollState, Spacer, border) under a minified name.
package Y;

public final class b_2 {

    /** rememberScrollState(): a scroll state remembered at this position, starting at 0. */
    public static o.m0 T(C.o_2 composer) {
        // Uses plain remember; Compose's rememberScrollState uses rememberSaveable, so its
        // position survives recreation.
        Object slot = composer.rememberedValue();
        if (slot == C.l_2.a) {
            slot = new o.m0(0);
            composer.updateRememberedValue(slot);
        }
        return (o.m0) slot;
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
