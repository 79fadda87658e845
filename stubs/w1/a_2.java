// Stand-in for kotlin.jvm.functions.Function0 under its minified name (a() = invoke()).
package w1;

/** A function of no arguments; implementors override either {@code a()} or {@code invoke()}. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
