// Stand-in for an R8 lambda adapter (slideInVertically's offset from the full height) under a readable name.
package adapters;

/** Wraps the app's offset function (full height to offset) for a slide; kind 3 is vertical. */
public final class IntFunctionAdapter {
    public final int kind;
    public final Object function;

    public IntFunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }
}
