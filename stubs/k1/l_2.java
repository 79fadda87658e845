// Stand-in for kotlin.Unit under its minified name (a = INSTANCE).
package k1;

/**
 * The value a function returns when it has nothing to return. kotlin.Unit is final, so the one
 * instance is a {@code core.UnitValue}, which implements this name; {@code a == core.UnitValue.INSTANCE}.
 */
public interface l_2 {
    l_2 a = core.UnitValue.INSTANCE;
}
