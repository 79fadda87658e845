// Stand-in for kotlin.Unit under a readable name: the one Unit instance, also k1.l_2.a.
package core;

/** The Unit value under its readable name; {@code INSTANCE == k1.l_2.a}. */
public class UnitValue implements k1.l_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    protected UnitValue() {
    }
}
