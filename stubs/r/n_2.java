// Stand-in for androidx.compose.foundation.layout's BoxKt (box measure policy, an empty Box) under a minified name.
package r;

/** A box's measure policy by alignment, and a Box with no content. */
public class n_2 {
    /** Box(modifier) with no content: a leaf. */
    public static void a(ui.ModifierChain modifier, C.o_2 composer, int changed) {
        composer.emitLeaf("Box", modifier);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints = false). */
    public static measure.MeasureRule e(standin.Align alignment) {
        return new Box(alignment);
    }

    /** A box's policy: where it aligns its children. */
    static final class Box implements measure.MeasureRule {
        final standin.Align alignment;

        Box(standin.Align alignment) {
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Box && ((Box) other).alignment == alignment;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(alignment);
        }

        @Override
        public String toString() {
            return "Box";
        }
    }
}
