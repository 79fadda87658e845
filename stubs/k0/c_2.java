// Stand-in for androidx.compose.ui.node.BackwardsCompatNode under a minified name (its modifier-local side).
package k0;

import app.modifier.ModifierLocalConsumer;
import app.modifier.ModifierLocalKey;
import app.modifier.ModifierLocalProvider;
import app.modifier.NoModifierLocal;

import enigma.ui.EnigmaComposables;

import java.util.HashSet;

/**
 * The node of a modifier element: q is the element, s the keys read through this node. An
 * insets element (r.z_2) also provides the consumed-insets local r.P_2.a; any other provides none.
 */
public class c_2 extends O.k_2 implements ModifierLocalConsumer {
    public final Object q;
    public final HashSet<ModifierLocalKey> s = new HashSet<>();
    private final EnigmaComposables provided;

    public c_2(Object element) {
        this.q = element;
        if (element instanceof r.z_2) {
            ModifierLocalProvider provider = new ModifierLocalProvider();
            provider.delegate = (r.z_2) element;
            this.provided = provider;
        } else {
            this.provided = NoModifierLocal.INSTANCE;
        }
    }

    @Override
    public EnigmaComposables getProvider() {
        return provided;
    }

    /** Reads the key like any consumer and remembers it, so a change of the key reaches this node. */
    @Override
    public Object read(ModifierLocalKey modifierLocalKey) {
        s.add(modifierLocalKey);
        return ModifierLocalConsumer.super.read(modifierLocalKey);
    }
}
