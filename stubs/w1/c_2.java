// Stand-in for kotlin.jvm.functions.Function1 under its minified name (h(x) = invoke(x)).
package w1;

/** A function of one argument; implementors override either {@code h} or {@code invoke}. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object h(Object x) {
        return invoke(x);
    }

    @Override
    default Object invoke(Object x) {
        return h(x);
    }
}
