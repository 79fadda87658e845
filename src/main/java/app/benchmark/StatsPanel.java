/*
 * Fills a panel with the results of one benchmark arm. It shows the config name in upper case,
 * recall as a whole percentage, how many positive clips fired, false wakes against the negatives
 * count, and CPU time as a multiple of audio time. invoke emits one layout node: it sets the
 * node's measure policy, locals, key hash and modifier, emits the text and spacer children, and
 * closes the node with end(true). When the flags show no change and the composer is skipping, it
 * skips the whole group instead.
 */
package app.benchmark;

import C.p0_2;

import app.bench.ArmResult;
import app.bench.ClipResult;

import enigma.ui.EnigmaComposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.T_2;

public final class StatsPanel implements Function3 {
    public final ArmResult arm;
    /**
     * Switches the title color from accent to the you color.
     */
    public final boolean highlighted;

    public StatsPanel(ArmResult arm, boolean highlighted) {
        this.arm = arm;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object changed) {
        androidx.compose.foundation.layout.b_2 Panel = (androidx.compose.foundation.layout.b_2) obj;
        C.o_2 composer2 = (C.o_2) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
        // The body is skipped only when (intValue & 17) equals 16 and the composer reports
        // skipping; any other combination emits the content.
        if ((intValue & 17) != 16 || !composer2.getSkipping()) {
            String upperCase = this.arm.config.name.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            ArmResult armResult = this.arm;
            boolean isHighlighted = this.highlighted;
            O.i_2 companion = O.i_2.a;
            r.t_2 measurePolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer2, 0);
            int compoundKeyHash = composer2.compoundKeyHash;
            p0_2 currentCompositionLocalMap = composer2.currentLocalMap();
            O.l_2 materialize = O.m_2.d(composer2, companion);
            k0.j_2.c.getClass();
            k0.n_2 constructor = k0.i_2.b;
            // Starts the node that end(true) closes at the bottom: a new node is created while
            // inserting and the existing one is reused otherwise, and the setters below must run
            // before any child.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            C.d_2.O(composer2, measurePolicy, k0.i_2.e);
            C.d_2.O(composer2, currentCompositionLocalMap, k0.i_2.d);
            k0.h_2 setCompositeKeyHash = k0.i_2.f;
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                C.m_2.i(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
            }
            C.d_2.O(composer2, materialize, k0.i_2.c);
            long titleColor = isHighlighted ? Palette.you : Palette.accent;
            s0.C_2 textStyle = Typography.bodyMedium;
            T_2.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, s0.C_2.a(textStyle, titleColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer2, 0, 3072, 57342);
            float gap = 6;
            O.l_2 gapModifier = androidx.compose.foundation.layout.c_2.c(companion, gap);
            EnigmaComposables.spacer(composer2, gapModifier);
            // Recall is scaled to a percentage and printed with no decimals, so 0.875 becomes 87.5
            // and shows as 88%.
            String format = String.format("%.0f%%", Arrays.copyOf(new Object[]{armResult.recall() * 100}, 1));
            s0.C_2 textStyle2 = Typography.labelLarge;
            long percentColor = Palette.enigma;
            T_2.b(format, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(textStyle2, percentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer2, 0, 0, 65534);
            // count the clips whose wake fired
            ArrayList clips = armResult.positives();
            int caught = 0;
            for (ClipResult clip : (ArrayList<ClipResult>) clips) {
                // Only fired clips increment the count; the exception is raised if the counter
                // wraps past Integer.MAX_VALUE.
                if (clip.fired && ++caught < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // The denominator is all clips from positives(), e.g. "wakes caught (7/8)".
            T_2.b("wakes caught (" + caught + "/" + armResult.positives().size() + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213), composer2, 0, 0, 65534);
            O.l_2 gapModifier2 = androidx.compose.foundation.layout.c_2.c(companion, gap);
            EnigmaComposables.spacer(composer2, gapModifier2);
            // The false-wake count is shown in the enigma color when it is zero and in accent
            // otherwise.
            T_2.b(String.valueOf(armResult.falseWakes()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.labelLarge, armResult.falseWakes() == 0 ? Palette.enigma : Palette.accent, 0L, null, null, 0L, 0L, null, null, 16777214), composer2, 0, 0, 65534);
            T_2.b("false wakes of " + armResult.negatives().size(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213), composer2, 0, 0, 65534);
            O.l_2 gapModifier3 = androidx.compose.foundation.layout.c_2.c(companion, gap);
            EnigmaComposables.spacer(composer2, gapModifier3);
            double d = armResult.audioSec;
            // The audio time is floored at 0.001 seconds so the ratio never divides by zero; 0.5
            // CPU seconds over 2 audio seconds shows "0.25× real-time".
            if (d < 0.001d) {
                d = 0.001d;
            }
            T_2.b(String.format("%.2f× real-time", Arrays.copyOf(new Object[]{Double.valueOf(armResult.cpuSec / d)}, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.titleSmall, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213), composer2, 0, 0, 65534);
            // Closes the node started by startReusableNode, after all of its children.
            composer2.end(true);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps its earlier
            // content.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
