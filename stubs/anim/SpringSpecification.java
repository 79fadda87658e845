// Stand-in for androidx.compose.animation.core.SpringSpec under a readable name.
package anim;

/** A spring spec made from a damping ratio, stiffness and visibility threshold; none is read. */
public final class SpringSpecification {
    /**
     * Every argument is dropped, unlike in Compose.
     */
    public SpringSpecification(float dampingRatio, float stiffness, Object visibilityThreshold) {
    }
}
