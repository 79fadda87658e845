// Stand-in for the box measure policy by alignment under a readable name: an alias of r.n_2.
package layout;

/** A box's measure policy (as {@code r.n_2.e}). */
public final class BoxPolicies extends r.n_2 {
    public static measure.MeasureRule measurePolicyFor(standin.Align alignment) {
        return e(alignment);
    }
}
