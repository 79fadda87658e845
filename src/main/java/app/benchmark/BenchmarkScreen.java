/*
 * Draws the benchmark panel body as one column: a fixed description line, then live progress while
 * state.running is true, or a start button and an optional tip when it is not. All display data is
 * read from the BenchState given at construction, and the only thing kept between compositions is
 * a remembered click action. The column node, and the progress-track node while running, is
 * created on first insertion and reused on later recompositions. Every node or group opened in
 * invoke is closed before it returns.
 */
package app.benchmark;

import C.p0_2;

import actions.BenchmarkAction;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.bench.BenchState;
import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.BenchmarkViewModel;

import z.T_2;

// On-device run controls and live progress of the benchmark.
public final class BenchmarkScreen implements Function3 {
    /**
     * Supplies running, done, total, armName, currentClip and results, which are read fresh on
     * each invoke and never written here.
     */
    public final BenchState state;
    public final BenchmarkViewModel viewModel;
    public final Context context;
    /**
     * Read only in the idle branch; when true, a hint line is added under the start button.
     */
    public final boolean showTip;

    public BenchmarkScreen(BenchState state, BenchmarkViewModel viewModel, Context context, boolean showTip) {
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.showTip = showTip;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        C.o_2 composer = (C.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        // When the changed flags masked with 0x11 equal 16 and the composer allows skipping, the
        // earlier output is kept and none of the body below runs.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.i_2 modifier = O.i_2.a;
            r.t_2 columnPolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer, 0);
            int columnHash = composer.compoundKeyHash;
            p0_2 columnLocals = composer.currentLocalMap();
            O.l_2 columnModifier = O.m_2.d(composer, modifier);
            k0.j_2.c.getClass();
            k0.n_2 nodeFactory = k0.i_2.b;
            // The column node is created when composer.inserting is true and reused otherwise;
            // composer.end(true) at the bottom of the else branch closes it.
            composer.startReusableNode();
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
            // The hash step runs only on insertion or when the remembered value no longer equals
            // columnHash, so an unchanged node skips it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                C.m_2.i(columnHash, composer, columnHash, setHash);
            }
            k0.h_2 setModifier = k0.i_2.c;
            C.d_2.O(composer, columnModifier, setModifier);
            s0.C_2 bodyStyle = Typography.bodyLarge;
            T_2.b("Same WakePipeline the service uses, fed from bundled audio instead of the mic, so it runs on an emulator too.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65534);
            EnigmaComposables.spacer(composer, SizeKt.c(modifier, 12));
            // The two branches use replace groups with different keys, so moving between running
            // and idle swaps the whole subtree instead of patching it.
            boolean running = state.running;
            float noProgress = 0.0F;
            if (running) {
                composer.startReplaceGroup(-572741387);
                int done = state.done;
                int total = state.total;
                // Fraction of clips finished: 3 done of 12 gives 0.25, and a total of 0 gives 0
                // rather than a division by zero.
                float progress = total > 0 ? (float) done / total : noProgress;
                // Header reads as the arm name, a middle dot, then done/total, for example "3/12"
                // after the dot.
                T_2.b(state.armName + " \u00b7 " + done + "/" + total, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, s0.C_2.a(Typography.titleSmall, Palette.success, 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 65534);
                float smallGap = 6;
                EnigmaComposables.spacer(composer, SizeKt.c(modifier, smallGap));
                O.l_2 trackWidth = SizeKt.a(modifier, 1.0F);
                float barHeight = 8;
                // Track spans the full width at 8 tall, and the filled bar inside uses the same
                // barHeight so both line up.
                O.l_2 trackClipped = a.a_2.r(SizeKt.c(trackWidth, barHeight), u.e_2.b(4));
                long trackColor = V.o_2.c(4279901218L);
                E0.c_2 rectangle = V.o_2.a_3;
                O.l_2 track = BackgroundKt.b(trackClipped, trackColor, rectangle);
                i0.s_2 boxPolicy = r.n_2.e(O.a_2.d);
                int boxHash = composer.compoundKeyHash;
                p0_2 boxLocals = composer.currentLocalMap();
                O.l_2 boxModifier = O.m_2.d(composer, track);
                // Second node, for the track box, follows the same create-or-reuse rule as the
                // column and is closed by composer.end(true) after its single child.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                C.d_2.O(composer, boxPolicy, setPolicy);
                C.d_2.O(composer, boxLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    C.m_2.i(boxHash, composer, boxHash, setHash);
                }
                C.d_2.O(composer, boxModifier, setModifier);
                // Filled part takes progress as its width fraction, so 0.25 fills a quarter of the
                // track and 0 draws nothing.
                r.n_2.a(BackgroundKt.b(SizeKt.c(SizeKt.a(modifier, progress), barHeight), Palette.warning, rectangle),
                        composer, 0);
                composer.end(true);
                EnigmaComposables.spacer(composer, SizeKt.c(modifier, smallGap));
                s0.C_2 currentStyle = s0.C_2.a(bodyStyle, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213);
                T_2.b(state.currentClip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, currentStyle,
                        composer, 0, 3072, 57342);
                // Closes the running replace group; the box node was already closed above.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-572096215);
                // Label depends on whether any results exist yet: an empty list gives the
                // first-run wording, otherwise "Run again".
                String label = state.results.isEmpty() ? "Run on-device benchmark" : "Run again";
                O.l_2 buttonModifier = SizeKt.a(modifier, 1.0F);
                composer.startReplaceGroup(1782664282);
                BenchmarkViewModel benchmarkViewModel = this.viewModel;
                boolean viewModelChanged = composer.changedInstance(benchmarkViewModel);
                Context appContext = context;
                boolean inputsChanged = viewModelChanged | composer.changedInstance(appContext);
                Object remembered = composer.rememberedValue();
                // The click action is rebuilt only when the view model or context instance differs
                // from the last composition, or when the remembered value still equals C.l_2.a;
                // otherwise the stored BenchmarkAction is reused.
                if (inputsChanged || remembered == C.l_2.a) {
                    remembered = new BenchmarkAction(benchmarkViewModel, 1, appContext);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Closes the inner group that holds the remembered action, before the button that
                // uses it.
                composer.end(false);
                EnigmaComposables.listeningToggle(label, buttonModifier, false, false, onClick, composer, 48, 12);
                // The tip appears only when idle, since the running branch never reads showTip.
                if (showTip) {
                    s0.C_2 tipStyle = s0.C_2.a(bodyStyle, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213);
                    O.l_2 tipModifier = PaddingKt.e(0.0F, 8, 0.0F, 13, modifier);
                    T_2.b("Tip: stop listening first for clean CPU numbers.", tipModifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, tipStyle, composer, 54, 0, 65532);
                }
                // Closes the idle replace group, balancing the start call at the top of this
                // branch.
                composer.end(false);
            }
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
