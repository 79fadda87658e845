// Stand-in for kotlin.jvm.internal.Lambda under a readable name: an alias of x1.i_2.
package runtime;

/** Base of compiled lambdas, recording the arity (the same class as {@code x1.i_2}). */
public abstract class LambdaBase extends x1.i_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
