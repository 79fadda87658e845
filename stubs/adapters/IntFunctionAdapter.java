// Stand-in for an R8 lambda adapter (slideInVertically's offset from the full height) under a readable name.
package adapters;

/** Made from the app's offset function (full height to offset) for a slide; kind 3 is vertical. Nothing reads either. */
public final class IntFunctionAdapter {
    public IntFunctionAdapter(int kind, Object function) {
    }
}
