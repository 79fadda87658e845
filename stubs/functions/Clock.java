// Stand-in for kotlin.jvm.functions.Function0 under a readable name: an alias of w1.a_2.
package functions;

/** A function of no arguments (the same type as {@code w1.a_2}). */
public interface Clock extends w1.a_2 {
}
