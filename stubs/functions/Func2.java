// Stand-in for kotlin.jvm.functions.Function2 under a readable name: an alias of w1.e_2.
package functions;

/** A function of two arguments (the same type as {@code w1.e_2}). */
public interface Func2 extends w1.e_2 {
}
