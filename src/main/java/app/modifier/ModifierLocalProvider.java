/*
 * Provides exactly one key, P_2.a, whose value is read again from delegate.c on each get.
 */
package app.modifier;

import enigma.ui.EnigmaComposables;
import r.P_2;
import r.z_2;

public final class ModifierLocalProvider extends EnigmaComposables {
    public z_2 delegate;

    @Override
    public final boolean contains(ModifierLocalKey modifierLocalKey) {
        // A null delegate throws NullPointerException before the key is checked.
        this.delegate.getClass();
        return modifierLocalKey == P_2.a;
    }

    @Override
    public final Object get(ModifierLocalKey modifierLocalKey) {
        this.delegate.getClass();
        // Any other key fails here, so callers must call contains first.
        if (modifierLocalKey != P_2.a) {
            c0.c_2.M("Check failed.");
            throw null;
        }
        return this.delegate.c.getValue();
    }
}
