/*
 * Renders one of three result panels from a single DesktopSummary, chosen by the panel index given
 * at construction. 0 draws a bar per arm of false wakes per hour plus three metrics, 1 draws the
 * threshold-sweep curve chart with a legend, and any other value lists four negative categories
 * with fired and total counts. Each case casts the same untyped arguments to a column scope,
 * composer and changed flags, skips the body when the flags and composer allow it, and otherwise
 * builds a column of rows and boxes. Each startReusableNode is closed by composer.end(true) and
 * each replace group by composer.end(false). The summary is only read.
 */
package app.benchmark;

import C.c1_2;
import C.p0_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import charts.Result;
import enigma.ui.EnigmaComposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.T_2;

// The three result panels (false wakes per arm, trade-off curve, negatives that fired) over a fixed summary.
public final class ResultsPanels implements Function3 {
    /**
     * Picks the case in invoke: 0, 1, or any other value for the negatives panel.
     */
    public final int panel;
    /**
     * Source of arms, curves, byCategory and latencyP50; invoke reads these and never changes
     * them.
     */
    public final DesktopSummary summary;

    public ResultsPanels(DesktopSummary summary, int panel) {
        this.panel = panel;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every case returns this same Unit, whether or not the body was skipped.
        Unit unit = Unit.INSTANCE;
        O.i_2 modifier = O.i_2.a;
        // All three cases repeat the same skip check and column setup, so a change to that setup
        // has to be made in each case.
        switch (panel) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    C.o_2 composer = (C.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // Masked flags equal to 16 while the composer allows skipping mean nothing
                    // changed, so the whole panel is skipped.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        r.t_2 columnPolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        p0_2 columnLocals = composer.currentLocalMap();
                        O.l_2 columnModifier = O.m_2.d(composer, modifier);
                        k0.j_2.c.getClass();
                        k0.n_2 nodeFactory = k0.i_2.b;
                        composer.startReusableNode();
                        // Column node is created on first insertion and reused later; the second
                        // composer.end(true) at the end of this case closes it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        C.d_2.O(composer, columnPolicy, k0.i_2.e);
                        C.d_2.O(composer, columnLocals, k0.i_2.d);
                        k0.h_2 setHash = k0.i_2.f;
                        // Hash step runs only on insertion or when the remembered value differs
                        // from columnHash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            C.m_2.i(columnHash, composer, columnHash, setHash);
                        }
                        C.d_2.O(composer, columnModifier, k0.i_2.c);
                        T_2.b("FALSE WAKES PER HOUR (adversarial audio)", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 6, 0, 65534);
                        // Same gap is placed above the bar rows and again above the metrics row.
                        float gap = 10;
                        EnigmaComposables.spacer(composer, SizeKt.c(modifier, gap));
                        // Bars are scaled against the highest false-wake rate of all arms.
                        Iterator iterator = summary.arms.iterator();
                        // An empty arms list throws NoSuchElementException here, so panel 0 needs
                        // at least one arm; the first and last reads below depend on this as well.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Seeds the maximum with the first arm and folds in the rest: with rates
                        // 120, 40 and 3 the maximum is 120.
                        double maxFaHours = ((Arm) iterator.next()).faHours;
                        while (iterator.hasNext()) {
                            maxFaHours = Math.max(maxFaHours, ((Arm) iterator.next()).faHours);
                        }
                        // All per-arm rows live in one replace group, closed by
                        // composer.end(false) after the loop.
                        composer.startReplaceGroup(-59371139);
                        ArrayList arms = summary.arms;
                        int index = 0;
                        for (Object item : arms) {
                            int nextIndex = index + 1;
                            // index turns negative only if the int counter overflows, and then the
                            // helper throws instead of drawing a row.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Arm arm = (Arm) item;
                            // Only the last arm in the list is highlighted: it gets
                            // Palette.success for its label and Palette.you for its bar.
                            boolean isLast = index == CollectionsKt.getLastIndex(arms);
                            O.l_2 rowWidth = SizeKt.a(modifier, 1.0F);
                            float rowPadding = 4;
                            O.l_2 rowModifier = PaddingKt.d(rowWidth, 0.0F, rowPadding, 1);
                            O.c_2 centerVertically = O.a_2.n;
                            // Row children are centred vertically, so the label, bar and value
                            // line up on one axis.
                            r.H_2 rowPolicy = r.G_2.a(r.i_2.a, centerVertically, composer, 48);
                            int rowHash = composer.compoundKeyHash;
                            p0_2 rowLocals = composer.currentLocalMap();
                            O.l_2 rowMaterialized = O.m_2.d(composer, rowModifier);
                            k0.j_2.c.getClass();
                            k0.n_2 rowFactory = k0.i_2.b;
                            // Each row opens its own node, closed by composer.end(true) after the
                            // value text.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            k0.h_2 setPolicy = k0.i_2.e;
                            C.d_2.O(composer, rowPolicy, setPolicy);
                            k0.h_2 setLocals = k0.i_2.d;
                            C.d_2.O(composer, rowLocals, setLocals);
                            k0.h_2 setRowHash = k0.i_2.f;
                            // Same hash rule as the column, applied with the row's own compound
                            // key hash.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                C.m_2.i(rowHash, composer, rowHash, setRowHash);
                            }
                            k0.h_2 setModifier = k0.i_2.c;
                            C.d_2.O(composer, rowMaterialized, setModifier);
                            String label = arm.name;
                            // Every arm except the last draws its label in Palette.muted.
                            s0.C_2 labelStyle = s0.C_2.a(Typography.bodyLarge, isLast ? Palette.success : Palette.muted,
                                    a.a_2.I(11.5), null, null, 0L, 0L, null, null, 16777212);
                            T_2.b(label, SizeKt.h(118), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 2, 0, null, labelStyle, composer, 48, 3072, 57340);
                            double faHours = arm.faHours;
                            // Target fraction is max(faHours, 0.5) / maxFaHours: with a maximum of
                            // 120, an arm at 30 gives 0.25, and an arm at 0 still gives 0.5/120,
                            // about 0.004, so its bar is not empty. widthState holds the value
                            // that sets the bar width below.
                            c1_2 widthState = n.h_2.a((float) (Math.max(faHours, 0.5) / maxFaHours), n.e_2.j(900, 0, null, 6),
                                    "w", composer, 3120);
                            O.l_2 weighted = r.I_2.a();
                            float barHeight = 14;
                            // Track box is 14 tall, matching the filled bar's barHeight.
                            O.l_2 barTrack = SizeKt.c(weighted, barHeight);
                            i0.s_2 boxPolicy = r.n_2.e(O.a_2.d);
                            int boxHash = composer.compoundKeyHash;
                            p0_2 boxLocals = composer.currentLocalMap();
                            O.l_2 boxModifier = O.m_2.d(composer, barTrack);
                            // Inner box node for the bar; it reuses rowFactory and the row's
                            // setters and is closed by the first composer.end(true) below.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            C.d_2.O(composer, boxPolicy, setPolicy);
                            C.d_2.O(composer, boxLocals, setLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                C.m_2.i(boxHash, composer, boxHash, setRowHash);
                            }
                            C.d_2.O(composer, boxModifier, setModifier);
                            // Width comes from widthState.getValue() on each composition. Other
                            // arms use Palette.baseline with a second argument of (faHours /
                            // maxFaHours) * 0.5 + 0.35, which runs from 0.35 at zero false wakes
                            // to 0.85 at the maximum.
                            r.n_2.a(BackgroundKt.b(a.a_2.r(SizeKt.c(SizeKt.a(modifier,
                                    ((Number) widthState.getValue()).floatValue()), barHeight), u.e_2.b(rowPadding)),
                                    isLast ? Palette.you : V.t_2.b(Palette.baseline, (float) (faHours / maxFaHours) * 0.5F + 0.35F),
                                    V.o_2.a_3), composer, 0);
                            // Closes the bar box; the row stays open for the value text.
                            composer.end(true);
                            // Rate is rounded to a whole number, so 2.6 prints as 3 and 0.4 as 0.
                            String value = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(faHours)}, 1));
                            s0.C_2 valueStyle = s0.C_2.a(Typography.titleSmall, Palette.alert, a.a_2.J(12), null, null, 0L,
                                    0L, null, null, 16777212);
                            T_2.b(value, PaddingKt.e(8, 0.0F, 0.0F, 14, SizeKt.h(40)), 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65532);
                            // Closes the row node for this arm.
                            composer.end(true);
                            index = nextIndex;
                        }
                        // Closes the replace group that holds the rows.
                        composer.end(false);
                        EnigmaComposables.spacer(composer, SizeKt.c(modifier, gap));
                        r.e_2 startArrangement = r.i_2.a;
                        // Metrics row holds three metricValue items: the false-wake ratio, the
                        // recall percentage and the median latency.
                        r.H_2 metricsPolicy = r.G_2.a(new r.d_2(14), O.a_2.m, composer, 6);
                        int metricsHash = composer.compoundKeyHash;
                        p0_2 metricsLocals = composer.currentLocalMap();
                        O.l_2 metricsModifier = O.m_2.d(composer, modifier);
                        k0.j_2.c.getClass();
                        k0.n_2 metricsFactory = k0.i_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(metricsFactory);
                        } else {
                            composer.useNode();
                        }
                        C.d_2.O(composer, metricsPolicy, k0.i_2.e);
                        C.d_2.O(composer, metricsLocals, k0.i_2.d);
                        k0.h_2 setMetricsHash = k0.i_2.f;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metricsHash)) {
                            C.m_2.i(metricsHash, composer, metricsHash, setMetricsHash);
                        }
                        C.d_2.O(composer, metricsModifier, k0.i_2.c);
                        // Ratio of the first arm's false wakes to the last arm's.
                        Object[] ratioArgs = new Object[1];
                        // Both ends of the same arms list; with one arm, first and last are the
                        // same arm and the ratio prints 1×, unless its rate is below 0.1.
                        Arm first = (Arm) CollectionsKt.first(arms);
                        Arm last = (Arm) CollectionsKt.last(arms);
                        // The divisor is at least 0.1, so a last arm with 0 false wakes does not
                        // divide by zero: 120 over 3 prints 40×, and 5 over 0 uses 0.1 and prints
                        // 50×.
                        ratioArgs[0] = first.faHours / Math.max(last.faHours, 0.1);
                        Result.metricValue(String.format("%.0f\u00d7", Arrays.copyOf(ratioArgs, 1)), "fewer false wakes",
                                composer, 48);
                        // recall is read as a fraction, so 0.973 prints as 97%. The doubled %%
                        // emits a literal percent sign.
                        Result.metricValue(String.format("%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf(last.recall * 100)}, 1)),
                                "real wakes caught", composer, 48);
                        // latencyP50 is appended as is with " ms"; no rounding or formatting is
                        // applied here.
                        Result.metricValue(summary.latencyP50 + " ms", "median wake latency", composer, 48);
                        // The first end closes the metrics row, the second the outer column.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    C.o_2 composer = (C.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // Same skip rule as panel 0.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        r.t_2 columnPolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        p0_2 columnLocals = composer.currentLocalMap();
                        O.l_2 columnModifier = O.m_2.d(composer, modifier);
                        k0.j_2.c.getClass();
                        k0.n_2 nodeFactory = k0.i_2.b;
                        composer.startReusableNode();
                        // Column node for the curve panel, created or reused, and closed by the
                        // final composer.end(true) of this case.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        k0.h_2 setPolicy = k0.i_2.e;
                        C.d_2.O(composer, columnPolicy, setPolicy);
                        k0.h_2 setLocals = k0.i_2.d;
                        C.d_2.O(composer, columnLocals, setLocals);
                        k0.h_2 setHash = k0.i_2.f;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            C.m_2.i(columnHash, composer, columnHash, setHash);
                        }
                        k0.h_2 setModifier = k0.i_2.c;
                        C.d_2.O(composer, columnModifier, setModifier);
                        T_2.b("TRADE-OFF CURVE \u00b7 threshold sweep", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 6, 0, 65534);
                        EnigmaComposables.spacer(composer, SizeKt.c(modifier, 8));
                        // Chart receives summary.curves at full width and 170 tall, and draws
                        // nothing else from the summary.
                        Result.curveChart(summary.curves, SizeKt.c(SizeKt.a(modifier, 1.0F), 170), composer, 48);
                        r.d_2 spacing = new r.d_2(14);
                        O.l_2 legendPadding = PaddingKt.e(0.0F, 6, 0.0F, 13, modifier);
                        r.H_2 legendPolicy = r.G_2.a(spacing, O.a_2.m, composer, 6);
                        int legendHash = composer.compoundKeyHash;
                        p0_2 legendLocals = composer.currentLocalMap();
                        O.l_2 legendModifier = O.m_2.d(composer, legendPadding);
                        // Legend row node, closed by composer.end(true) after the third legend
                        // item.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        C.d_2.O(composer, legendPolicy, setPolicy);
                        C.d_2.O(composer, legendLocals, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), legendHash)) {
                            C.m_2.i(legendHash, composer, legendHash, setHash);
                        }
                        C.d_2.O(composer, legendModifier, setModifier);
                        // Legend uses Palette.baseline, Palette.muted and Palette.you, the same
                        // three colours panel 0 uses for its bars and labels.
                        Result.legendItem(Palette.baseline, "naive", composer, 48);
                        Result.legendItem(Palette.muted, "+ decoys", composer, 48);
                        Result.legendItem(Palette.you, "ENIGMA", composer, 48);
                        composer.end(true);
                        // Caption states the axes the chart is meant to show; it is plain text and
                        // is not computed from the curves.
                        T_2.b("x: false wakes / hour (log) \u00b7 y: wakes caught, 80\u2013100% \u00b7 noise at 10 dB SNR",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.I(10.5), null, null, 0L, 0L, null, null, 16777213),
                                composer, 6, 0, 65534);
                        // Closes the curve panel's column.
                        composer.end(true);
                    }
                    return unit;
                }
            // Any panel value other than 0 and 1 lands here, including negative ones.
            default:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    C.o_2 composer = (C.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // Same skip rule as the other panels.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        r.t_2 columnPolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        p0_2 columnLocals = composer.currentLocalMap();
                        O.l_2 columnModifier = O.m_2.d(composer, modifier);
                        k0.j_2.c.getClass();
                        k0.n_2 nodeFactory = k0.i_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        C.d_2.O(composer, columnPolicy, k0.i_2.e);
                        C.d_2.O(composer, columnLocals, k0.i_2.d);
                        k0.h_2 setHash = k0.i_2.f;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            C.m_2.i(columnHash, composer, columnHash, setHash);
                        }
                        C.d_2.O(composer, columnModifier, k0.i_2.c);
                        T_2.b("NEGATIVES THAT FIRED (ENIGMA BALANCED)", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 6, 0, 65534);
                        EnigmaComposables.spacer(composer, SizeKt.c(modifier, 6));
                        // Category rows share one replace group, closed by composer.end(false)
                        // after the loop.
                        composer.startReplaceGroup(-59267857);
                        // Each category pairs its lookup key with its display title.
                        for (Pair category : CollectionsKt.listOf(new Pair[]{new Pair("confusable",
                                "Look-alikes (\u201cHey Emma\u201d, \u201cHey, in a minute\u201d)"),
                                new Pair("mention", "Mentions (\u201cHe's an enigma\u201d)"),
                                new Pair("general", "Everyday speech (TV, calls, kitchen)"),
                                new Pair("noise", "Fan & crowd noise")})) {
                            String key = (String) category.getFirst();
                            String title = (String) category.getSecond();
                            // byCategory is looked up by the lookup key, not the title. A key
                            // missing from the map falls back to 0 fired of 0, so all four rows
                            // are always drawn.
                            Pair counts = (Pair) summary.byCategory.get(key);
                            if (counts == null) {
                                Integer fired = 0;
                                Integer total = 0;
                                counts = new Pair(fired, total);
                            }
                            // Pair first is the fired count and second is the total, both read
                            // through Number.
                            int firedCount = ((Number) counts.getFirst()).intValue();
                            int totalCount = ((Number) counts.getSecond()).intValue();
                            O.l_2 rowPadding = PaddingKt.d(SizeKt.a(modifier, 1.0F), 0.0F, 3, 1);
                            r.H_2 rowPolicy = r.G_2.a(r.i_2.a, O.a_2.m, composer, 0);
                            int rowHash = composer.compoundKeyHash;
                            p0_2 rowLocals = composer.currentLocalMap();
                            O.l_2 rowModifier = O.m_2.d(composer, rowPadding);
                            k0.j_2.c.getClass();
                            k0.n_2 rowFactory = k0.i_2.b;
                            // Each category row opens a node, closed by composer.end(true) after
                            // the count text.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            C.d_2.O(composer, rowPolicy, k0.i_2.e);
                            C.d_2.O(composer, rowLocals, k0.i_2.d);
                            k0.h_2 setRowHash = k0.i_2.f;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                C.m_2.i(rowHash, composer, rowHash, setRowHash);
                            }
                            C.d_2.O(composer, rowModifier, k0.i_2.c);
                            // Every category title uses Palette.alert, whatever its count.
                            s0.C_2 titleStyle = s0.C_2.a(Typography.bodyLarge, Palette.alert, a.a_2.J(12), null, null, 0L,
                                    0L, null, null, 16777212);
                            T_2.b(title, r.I_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, composer, 0, 0, 65532);
                            // Shown as "fired / total", for example "2 / 40". A category with 0
                            // fired, including a missing one, uses Palette.enigma, and any other
                            // count uses Palette.you.
                            T_2.b(firedCount + " / " + totalCount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null,
                                    s0.C_2.a(Typography.titleSmall, firedCount == 0 ? Palette.enigma : Palette.you, 0L, null,
                                    null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                            composer.end(true);
                        }
                        // Closes the category group; the next end closes the column.
                        composer.end(false);
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
