// Stand-in for kotlin.jvm.functions.Function1 under a readable name: an alias of w1.c_2.
package functions;

/** A function of one argument (the same type as {@code w1.c_2}). */
public interface Func1 extends w1.c_2 {
}
