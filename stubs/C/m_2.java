// Stand-in for merged helpers (data-class hash steps, string concat, set key hash) under a minified name.
package C;

/** Hash steps of generated hashCode methods, an outlined string concatenation and the key-hash setter. */
public abstract class m_2 {
    /** (hash + value.hashCode()) * multiplier for a float. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier for an int. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier for a long. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier for a boolean. */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** a + b. */
    public static String f(String a, String b) {
        return a + b;
    }

    /** Stores the composite key hash in the node group's slot and applies it with setter. */
    public static void i(int hash, runtime.ComposeContext composer, int value, k0.h_2 setter) {
        composer.updateRememberedValue(hash);
        composer.applyToNode(value, setter);
    }
}
