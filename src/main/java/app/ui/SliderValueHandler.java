package app.ui;

import com.obvetro.enigma.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets the selected tab from an Integer. Any other kind sets the model preload progress from
 * a Float.
 */
public final class SliderValueHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public SliderValueHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj;
                this.activity.selectedTab.set(intValue);
                return Unit.INSTANCE;
            default:
                float floatValue = (Float) obj;
                this.activity.preloadProgress.set(floatValue);
                return Unit.INSTANCE;
        }
    }
}
