// Stand-in for kotlin.jvm.functions.Function3 under its minified name (d(a, b, c) = invoke(a, b, c)).
package w1;

/** A function of three arguments; implementors override either {@code d} or {@code invoke}. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object d(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return d(a, b, c);
    }
}
