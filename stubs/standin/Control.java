// Stand-in for the click/toggle/slider handlers Compose modifiers carry (clickable, toggleable, Slider).
package standin;

/**
 * A handler riding on a modifier: a click (clickable, Button), a toggle (Switch, Checkbox) or a slider.
 * The tree keeps it on the node whose modifier holds it, and {@link Screen} operates it by the text
 * beside it.
 */
public final class Control implements layout.UiModifier {
    public final String kind;
    public final Object handler;
    public final boolean enabled;
    public final boolean checked;
    public final float value;
    public final float min;
    public final float max;

    private Control(String kind, Object handler, boolean enabled, boolean checked, float value, float min, float max) {
        this.kind = kind;
        this.handler = handler;
        this.enabled = enabled;
        this.checked = checked;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    /** A click handler: a Function0 run on click. */
    public static Control click(Object onClick, boolean enabled) {
        return new Control("click", onClick, enabled, false, 0f, 0f, 0f);
    }

    /** A toggle: a Function1 taking the new Boolean. */
    public static Control toggle(boolean checked, Object onCheckedChange) {
        return new Control("toggle", onCheckedChange, onCheckedChange != null, checked, 0f, 0f, 0f);
    }

    /** A slider: a Function1 taking the new Float, over min..max. */
    public static Control slider(float value, Object onValueChange, float min, float max) {
        return new Control("slider", onValueChange, onValueChange != null, false, value, min, max);
    }

    @SuppressWarnings("unchecked")
    void click() {
        check();
        ((kotlin.jvm.functions.Function0<Object>) handler).invoke();
    }

    @SuppressWarnings("unchecked")
    void toggle() {
        check();
        ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(!checked);
    }

    @SuppressWarnings("unchecked")
    void slide(float newValue) {
        check();
        float v = Math.max(min, Math.min(max, newValue));
        ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(v);
    }

    /**
     * A disabled control throws here, whereas a disabled Compose clickable just ignores the click.
     */
    private void check() {
        if (!enabled || handler == null) {
            throw new IllegalStateException("control is disabled: " + this);
        }
    }

    @Override
    public String toString() {
        String state;
        switch (kind) {
            case "toggle":
                state = "toggle " + (checked ? "on" : "off");
                break;
            case "slider":
                state = "slider " + value + " in " + min + ".." + max;
                break;
            default:
                state = "click";
        }
        return enabled ? state : state + " (disabled)";
    }
}
