/*
 * Builds a one-field change to a WakeConfig. invoke copies the given config through
 * WakeConfig.copy, always passing "Custom" as the name and putting value into the boolean slot
 * that mode selects. Modes 0, 1 and 2 use the fourth, third and first boolean slots, and any other
 * mode uses the second.
 */
package app.benchmark;

import app.hotword.WakeConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigPatch implements Function1 {
    public final int mode;
    public final boolean value;

    public ConfigPatch(int mode, boolean value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null input fails the not-null check and a non-WakeConfig input fails the cast, so
        // either one throws before copy runs.
        switch (this.mode) {
            case 0:
                WakeConfig wakeConfig = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig, "it");
                return WakeConfig.copy(wakeConfig, "Custom", false, false, false, this.value, 0.0d, 0.0f, 990);
            case 1:
                WakeConfig wakeConfig2 = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig2, "it");
                return WakeConfig.copy(wakeConfig2, "Custom", false, false, this.value, false, 0.0d, 0.0f, 1014);
            case 2:
                WakeConfig wakeConfig3 = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig3, "it");
                return WakeConfig.copy(wakeConfig3, "Custom", this.value, false, false, false, 0.0d, 0.0f, 1020);
            default:
                WakeConfig wakeConfig4 = (WakeConfig) obj;
                Intrinsics.checkNotNullParameter(wakeConfig4, "it");
                return WakeConfig.copy(wakeConfig4, "Custom", false, this.value, false, false, 0.0d, 0.0f, 1018);
        }
    }
}
