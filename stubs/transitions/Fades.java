// Stand-in for androidx.compose.animation.EnterExitTransitionKt (fadeIn, fadeOut) under a readable name.
package transitions;

/** Fade transitions ($default forms; the animation spec is not used). */
public final class Fades {
    public static EnterEffect fadeIn(Object animationSpec, int defaults) {
        return new EnterEffect(new EffectData("fadeIn", null, null, null, false, null, 30));
    }

    public static ExitEffect fadeOut(Object animationSpec, int defaults) {
        return new ExitEffect(new EffectData("fadeOut", null, null, null, false, null, 30));
    }
}
