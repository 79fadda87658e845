// Stand-in for kotlin.jvm.functions.Function2 under its minified name (e(a, b) = invoke(a, b)).
package w1;

/** A function of two arguments; implementors override either {@code e} or {@code invoke}. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object e(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    default Object invoke(Object a, Object b) {
        return e(a, b);
    }
}
