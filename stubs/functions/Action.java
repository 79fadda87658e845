// Stand-in for kotlin.jvm.functions.Function0 under a readable name (an onClick): an alias of w1.a_2.
package functions;

/** A function of no arguments passed as a click handler (the same type as {@code w1.a_2}). */
public interface Action extends w1.a_2 {
}
