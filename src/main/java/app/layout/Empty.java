/*
 * Only a holder for a constant: the private constructor keeps the class from being instantiated.
 */
package app.layout;

/** Starting values of a layout node. */
public final class Empty {
    /**
     * Constraints that hold nothing back: minimum 0 and no maximum for width and height (the
     * packing read by {@code D0.a_2}, where 0 in a maximum field means no maximum).
     */
    public static final long ZERO = 0L;

    private Empty() {
    }
}
