// Stand-in for androidx.compose.animation.ExitTransition under a readable name.
package transitions;

/** An exit transition; transitions only describe themselves here. */
public class ExitEffect {
    public final EffectData data;

    public ExitEffect(EffectData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
