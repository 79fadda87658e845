package app.benchmark;

import checks.NullChecks;

import functions.OneArgFunction;

import app.hotword.WakeConfig;

/**
 * Mode 0 replaces the float field of the copy; any other mode replaces the double field. Both
 * cases rename the copy "Custom".
 */
public final class SizeTweak implements OneArgFunction {
    public final int mode;
    public final float value;

    /**
     * The constructor takes the value first and the mode second, the reverse of the field order.
     */
    public SizeTweak(float f, int i) {
        this.mode = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                WakeConfig wakeConfig = (WakeConfig) obj;
                NullChecks.checkParameterNotNull("it", wakeConfig);
                return WakeConfig.copy(wakeConfig, "Custom", false, false, false, false, 0.0d, this.value, 766);
            default:
                WakeConfig wakeConfig2 = (WakeConfig) obj;
                NullChecks.checkParameterNotNull("it", wakeConfig2);
                return WakeConfig.copy(wakeConfig2, "Custom", false, false, false, false, this.value, 0.0f, 894);
        }
    }
}
