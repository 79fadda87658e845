// Stand-in for androidx.compose.animation.TransitionData (fade, slide, changeSize, scale) under a readable name.
package transitions;

/** The parts of an enter or exit transition; a set bit in the mask leaves a part unset. */
public final class EffectData {
    public final Object fade;
    public final SlideEffect slide;
    public final Object changeSize;
    public final Object scale;
    public final boolean hold;

    public EffectData(Object fade, SlideEffect slide, Object changeSize, Object scale, boolean hold, Object effects,
            int defaults) {
        // The effects argument is ignored here, unlike TransitionData, which keeps the effects
        // map.
        this.fade = (defaults & 1) != 0 ? null : fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
        this.scale = (defaults & 8) != 0 ? null : scale;
        this.hold = (defaults & 16) == 0 && hold;
    }

    /** This data with the other's parts filling the ones this leaves unset. */
    EffectData plus(EffectData other) {
        return new EffectData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale,
                hold || other.hold, null, 0);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Object part : new Object[] {fade, slide, changeSize, scale}) {
            if (part != null) {
                text.append(text.length() == 0 ? "" : "+").append(part);
            }
        }
        return text.length() == 0 ? "none" : text.toString();
    }
}
