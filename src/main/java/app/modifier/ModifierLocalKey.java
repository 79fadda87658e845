package app.modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModifierLocalKey {
    public final Lambda defaultFactory;

    /**
     * The factory gives the default value when no ancestor provides the key; it must also be a
     * Lambda or the cast throws.
     */
    public ModifierLocalKey(Function0 defaultFactory) {
        this.defaultFactory = (Lambda) defaultFactory;
    }
}
