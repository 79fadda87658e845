/*
 * Provides no keys: contains always returns false and get always throws IllegalStateException. A
 * single shared INSTANCE is used by consumers that provide nothing.
 */
package app.modifier;

import enigma.ui.EnigmaComposables;

public final class NoModifierLocal extends EnigmaComposables {
    public static final NoModifierLocal INSTANCE = new NoModifierLocal();

    @Override
    public final boolean contains(ModifierLocalKey modifierLocalKey) {
        return false;
    }

    @Override
    public final Object get(ModifierLocalKey modifierLocalKey) {
        throw new IllegalStateException("");
    }
}
