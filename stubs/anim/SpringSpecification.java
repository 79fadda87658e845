// Stand-in for androidx.compose.animation.core.SpringSpec under a readable name.
package anim;

/** A spring spec: damping ratio, stiffness and visibility threshold. */
public final class SpringSpecification {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpecification(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
