// Stand-in for a merged minified class: a DrawTransform of a draw context (s = rotate) and a read-only shared-flow view.
package C;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Two library classes R8 merged under one name. As a draw transform (DrawContext.transform) it
 * records rotations into its draw context; the shared-flow side is the view EngineStore keeps of its
 * log channel.
 */
public class q0_2 {
    private final Z0_2 drawContext;

    /** The transform of a draw context. */
    public q0_2(Z0_2 drawContext) {
        this.drawContext = drawContext;
    }

    // --- the shared-flow view ---

    /** The shared flow this view reads (Kotlin posts to it with e.j(item)); null for a draw transform. */
    public MutableSharedFlow e;

    /** The read-only view of a shared flow (kind 4 in EngineStore). */
    public q0_2(int kind, MutableSharedFlow flow) {
        this((Z0_2) null);
        this.e = flow;
    }

    /** rotate(degrees, pivot): recorded, nothing is drawn. */
    public final void s(long pivot, float degrees) {
        if (drawContext != null) {
            // Only records the call; Compose's rotate turns the canvas so that later drawing comes
            // out rotated.
            drawContext.record("rotate " + degrees + " at " + Z0_2.pair(pivot));
        }
    }
}
