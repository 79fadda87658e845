// Stand-in for kotlin.Unit under a second readable name: an alias of k1.l_2 / core.UnitValue.
package values;

/** The Unit value; {@code instance == k1.l_2.a}. */
public final class UnitValue extends core.UnitValue {
    public static final core.UnitValue instance = core.UnitValue.INSTANCE;
}
