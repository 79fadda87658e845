// Stand-in for androidx.compose.runtime.DisposableEffectImpl under its minified name.
package C;

import kotlin.jvm.functions.Function1;

/**
 * A remembered effect: when it enters the composition it runs effect (a Function1 given this scope);
 * when it leaves, it runs what the effect returned: a Function0 or a RememberObserver.
 */
public final class J_2 implements standin.RememberObserver {
    private final Function1 effect;
    private Object onDispose;

    public J_2(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onForgotten() {
        Object result = onDispose;
        onDispose = null;
        // A result that is neither kind is dropped silently; in Compose the effect returns a
        // DisposableEffectResult, whose dispose() runs here.
        if (result instanceof standin.RememberObserver) {
            ((standin.RememberObserver) result).onForgotten();
        } else if (result instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) result).invoke();
        }
    }
}
