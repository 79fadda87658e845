// Stand-in for androidx.compose.animation.core.AnimationSpecKt (spring) under a readable name.
package anim;

/** Animation spec builders. */
public final class AnimationSpecs {
    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask): bit 0 leaves damping at 1. */
    public static SpringSpecification spring(float dampingRatio, float stiffness, units.PackedOffset visibilityThreshold,
            int defaults) {
        // Bits 1 and 2 are ignored here, unlike in Compose.
        return new SpringSpecification((defaults & 1) != 0 ? 1.0f : dampingRatio, stiffness, visibilityThreshold);
    }
}
