/*
 * Draws one caption in a colour the caller picks: the label typography is recoloured and handed to
 * Text. The caption is skipped when both colour and text compare equal and the composer allows
 * skipping.
 */
package texts;

import app.benchmark.SpacedText;
import app.benchmark.Typography;

import runtime.ComposeContext;

/**
 * Small text composables.
 */
public final class Result {
    private Result() {
    }

    /**
     * A letter-spaced caption in the given colour (the label style, recoloured). SpacedText is its
     * restart block.
     */
    public static void render(long color, String text, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1409233137);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // changedLong compares the colour as a primitive long, with no boxing.
            dirty |= composer.changedLong(color) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            s0.C_2 style = s0.C_2.a(Typography.label, color, 0L, null, null, 0L, 0L, null, null, 16777214);
            z.T_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, (C.o_2) composer,
                    (dirty >> 3) & 14, 0, 65534);
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SpacedText keeps colour, changed and text, so a restart reruns this caption alone.
            scope.updateBlock = new SpacedText(color, changed, text);
        }
    }
}
