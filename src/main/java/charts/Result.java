/*
 * Emits the chart pieces through the composer passed in. metricValue and legendItem each open a
 * replace group, open one layout node with EnigmaComposables.startNode and emit their children.
 * They then close the node with end(true) and the group with end(false), in that order. curveChart
 * draws nothing itself: it keeps one draw lambda in the composer's remembered slot and hands it to
 * the Canvas. None of them opens a restart group, so each recomposes only as part of its caller.
 */
package charts;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import app.benchmark.Palette;
import app.benchmark.Typography;
import app.hotword.WordOrChartFunction;

import enigma.ui.EnigmaComposables;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import z.T_2;

/**
 * The Bench tab's small chart composables: a headline metric, a legend entry and the trade-off
 * curve.
 */
public class Result {
    /** A metric: the value in large type over its label, e.g. "60×" over "fewer false wakes". */
    public static void metricValue(String value, String label, C.o_2 composer, int changed) {
        composer.startReplaceGroup(-1350291431);
        O.i_2 modifier = O.i_2.a;
        EnigmaComposables.startNode(composer, r.r_2.a(r.i_2.b, O.a_2.p, composer, 0), modifier);
        // changed & 14 forwards the change bits of value, the first three-bit parameter field, as
        // the text call's own first field.
        T_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                s0.C_2.a(Typography.labelLarge, Palette.you, 0L, null, null, 0L, 0L, null, null, 16777214), composer,
                changed & 14, 3072, 57342);
        // label is the second parameter, so its bits sit three places higher; (changed >> 3) & 14
        // moves them down into the first field, which the text call reads for its string.
        T_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.I(10.5), null, null, 0L, 0L, null, null, 16777213), composer,
                (changed >> 3) & 14, 3072, 57342);
        // end(true) closes the node opened by startNode, and only then does end(false) close the
        // replace group. Swapping the two would close the wrong one.
        composer.end(true);
        composer.end(false);
    }

    /** A legend entry: a short bar in the series colour, then its name. */
    public static void legendItem(long color, String label, C.o_2 composer, int changed) {
        composer.startReplaceGroup(-1623934338);
        O.i_2 modifier = O.i_2.a;
        EnigmaComposables.startNode(composer, r.G_2.a(new r.d_2(6), O.a_2.n, composer, 54), modifier);
        // The swatch is a 12 × 3 dp rounded bar, the shape of the curve's line.
        r.n_2.a(BackgroundKt.b(a.a_2.r(SizeKt.c(SizeKt.h(12), 3), u.e_2.b(2)), color, V.o_2.a_3), composer, 0);
        // The same shift as in metricValue, because label is again the second parameter.
        T_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.I(10.5), null, null, 0L, 0L, null, null, 16777213), composer,
                (changed >> 3) & 14, 3072, 57342);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The trade-off curve: a Canvas whose body (WordOrChartFunction kind 1) draws the grid and
     * one line per series of curves (key -> [(false wakes/hour, wakes caught)]).
     */
    public static void curveChart(LinkedHashMap curves, O.l_2 modifier, C.o_2 composer, int changed) {
        composer.startReplaceGroup(-1838291772);
        // The draw block is rebuilt only when the curves change.
        boolean curvesChanged = composer.changedInstance(curves);
        Object drawSlot = composer.rememberedValue();
        // The lambda is also built when the slot has never been written, which is what
        // rememberedValue returns on the first composition.
        if (curvesChanged || drawSlot == C.l_2.a) {
            // Kind 1 selects the chart body, which draws from the curves map it captured here.
            drawSlot = new WordOrChartFunction(1, curves);
            composer.updateRememberedValue(drawSlot);
        }
        Function1 onDraw = (Function1) drawSlot;
        // The modifier is the second parameter, so its bits are shifted down by three into the
        // Canvas call's first field.
        c0.c_2.f(modifier, onDraw, composer, (changed >> 3) & 14);
        composer.end(false);
    }
}
