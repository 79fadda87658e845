// Stand-in for androidx.compose.animation.EnterTransition under a readable name.
package transitions;

/** An enter transition; transitions only describe themselves here, content is shown at once. */
public class EnterEffect {
    public final EffectData data;

    public EnterEffect(EffectData data) {
        this.data = data;
    }

    public EnterEffect plus(EnterEffect other) {
        return new EnterEffect(data.plus(other.data));
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
