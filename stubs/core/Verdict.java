// Stand-in for kotlin.Pair under a readable name (a permission name and its grant): an alias of k1.f_2.
package core;

/** A (name, granted) pair; the same type as {@code k1.f_2}. */
public final class Verdict extends k1.f_2 {
    public Verdict(String name, Boolean granted) {
        super(name, granted);
    }
}
