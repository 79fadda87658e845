/*
 * Makes a WakeConfig copy named "Custom" that carries value in one numeric slot. Mode 0 puts it in
 * the float slot, and any other mode widens it to double and puts it in the double slot.
 */
package app.benchmark;

import app.hotword.WakeConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SizeTweak implements Function1 {
    public final int mode;
    public final float value;

    /**
     * Arguments arrive as value then mode, the reverse of the field order.
     */
    public SizeTweak(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                WakeConfig wakeConfig = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig, "it");
                return WakeConfig.copy(wakeConfig, "Custom", false, false, false, false, 0.0d, this.value, 766);
            default:
                WakeConfig wakeConfig2 = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig2, "it");
                return WakeConfig.copy(wakeConfig2, "Custom", false, false, false, false, this.value, 0.0f, 894);
        }
    }
}
