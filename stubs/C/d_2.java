// Stand-in for the merged Compose runtime statics (mutableStateOf, rememberUpdatedState, collectAsState, Updater.set, LaunchedEffect, updateChangedFlags) under a minified name.
package C;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Runtime helpers called from composable code. */
public class d_2 {
    /** mutableFloatStateOf. */
    public static h0 G(float value) {
        return new h0(value);
    }

    /** mutableStateOf. */
    public static compose.MutableValue I(Object value) {
        return new compose.MutableValue<>(value);
    }

    /** rememberUpdatedState: a remembered state that always holds the latest value. */
    @SuppressWarnings("unchecked")
    public static e0_2 K(Object value, o_2 composer) {
        Object slot = composer.rememberedValue();
        if (slot == l_2.a) {
            slot = I(value);
            composer.updateRememberedValue(slot);
        }
        e0_2<Object> state = (e0_2<Object>) slot;
        // Written without scheduling a recomposition, unlike Compose's rememberUpdatedState, which
        // assigns the value as an ordinary state write.
        state.setQuietly(value);
        return state;
    }

    /** collectAsState: a remembered state holding the flow's latest value, collected while composed. */
    @SuppressWarnings("unchecked")
    public static e0_2 t(Object flow, o_2 composer) {
        Object slot = composer.rememberedValue();
        if (slot == l_2.a) {
            // A flow that is not a StateFlow starts at null here; Compose's collectAsState for a
            // plain Flow takes the initial value as an argument.
            slot = I(flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null);
            composer.updateRememberedValue(slot);
        }
        e0_2<Object> state = (e0_2<Object>) slot;
        boolean flowChanged = composer.changedInstance(flow);
        Object effect = composer.rememberedValue();
        if (flowChanged || effect == l_2.a) {
            effect = new standin.LaunchedEffect(composer.composition, (Flow<?>) flow, state);
            composer.updateRememberedValue(effect);
        }
        return state;
    }

    /** Updater.set: stores value and applies it to the current layout node with setter. */
    public static void O(o_2 composer, Object value, k0.h_2 setter) {
        composer.updateNode(value, setter);
    }

    /** updateChangedFlags: turns each argument's certain verdict into an uncertain one. */
    public static int R(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** LaunchedEffect(key, block): the suspend block runs on the main looper, restarted when key changes. */
    public static void d(o_2 composer, Object key, Function2 block) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == l_2.a) {
            slot = new standin.LaunchedEffect(composer.composition, block);
            composer.updateRememberedValue(slot);
        }
    }
}
