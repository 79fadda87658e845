package app.modifier;

import x1.i_2;

public final class ModifierLocalKey {
    public final i_2 node;

    /**
     * The factory gives the default value when no ancestor provides the key; it must also be an
     * i_2 or the cast throws.
     */
    public ModifierLocalKey(w1.a_2 defaultFactory) {
        this.node = (i_2) defaultFactory;
    }
}
