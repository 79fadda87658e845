// Stand-in for kotlin.random.Random (its Default companion and the default generator) under a readable name.
package random;

/** The platform's default random generator (hands on to {@link kotlin.random.Random#Default}). */
public final class RandomSource {
    public static final kotlin.random.Random.Default COMPANION = kotlin.random.Random.Default;

    public static final kotlin.random.Random DEFAULT_SOURCE = kotlin.random.Random.Default;
}
