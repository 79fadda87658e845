// Stand-in for kotlin.jvm.internal.Lambda under its minified name.
package x1;

/** Base of compiled lambdas: records the arity (hands on to {@link kotlin.jvm.internal.Lambda}). */
public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
