/*
 * Holds the shared screen composables together with helpers that do not draw: an empty
 * modifier-local map, a least-squares polynomial fit for velocity tracking, and a compare-and-set
 * edit of the live wake config. Every composable works on the composer its caller passes in.
 * Remembered slots are read positionally, so adding, removing or reordering a rememberedValue read
 * shifts which slot every later read gets. Animations run in CoroutineEffect blocks keyed on a
 * value, and each new key value restarts the block. The screens only read EngineStateSnapshot; the
 * only write goes through updateDetectionState.
 */
package enigma.ui;

import android.graphics.Paint;

import app.benchmark.ArcContent;
import app.benchmark.BackgroundGlowDraw;
import app.benchmark.ChartContent;
import app.benchmark.ClockFaceDrawer;
import app.benchmark.ContentLambda;
import app.benchmark.ContentRenderer;
import app.benchmark.LabelContent;
import app.benchmark.LabelStyled;
import app.benchmark.Palette;
import app.benchmark.SpacerContent;
import app.benchmark.Stage;
import app.benchmark.SubtitleContent;
import app.benchmark.TextInvoker;
import app.benchmark.TitleContent;
import app.benchmark.Typography;
import app.benchmark.WakeCard;
import app.hotword.PipelineStats;
import app.hotword.WakeConfig;
import app.reply.EnginePhase;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;
import app.ui.SwitchedActionLambda;

import drawing.DrawArea;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;

import kotlinx.coroutines.flow.MutableStateFlow;

import runtime.ComposeContext;

/**
 * The app's shared composables and helpers; also the base of the modifier-local providers.
 */
public class EnigmaComposables {

    // ---- modifier-local map (base of app.modifier.NoModifierLocal / ModifierLocalProvider) ----

    /** Whether this map provides a value for the key; the base map provides none. */
    public boolean contains(app.modifier.ModifierLocalKey modifierLocalKey) {
        // Providers that hold values override both this method and get; this base answers no for
        // every key.
        return false;
    }

    /** The value this map provides for the key; only called after contains said yes. */
    public Object get(app.modifier.ModifierLocalKey modifierLocalKey) {
        // Because contains is always false here, reaching this line means get was called without
        // contains being asked first.
        throw new IllegalStateException("No value is provided for this modifier local");
    }

    // ---- velocity tracker support ----

    /**
     * Least-squares fit of a polynomial to the first sampleCount points (x[i], y[i]). The degree is
     * coefficients.length - 1, lowered to sampleCount - 1 when there are too few points; the
     * coefficients are written lowest power first (coefficients[1] is the slope at x = 0) and
     * the powers left unfitted are set to 0. Throws IllegalArgumentException when there is no
     * point, no degree, or the x values cannot separate the powers (e.g. all the same).
     */
    public static void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // The fit uses one coefficient per power, so the array's length sets the highest power.
        int degree = coefficients.length - 1;
        // A one-element array (degree 0) and an empty array (degree -1) are both rejected.
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be a positive integer");
        }
        // Only the first sampleCount entries of x and y are read; arrays shorter than that throw
        // ArrayIndexOutOfBoundsException.
        if (sampleCount <= 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // Worked: coefficients of length 3 (degree 2) with sampleCount 2 give terms = min(2, 1) +
        // 1 = 2. A line is fitted and coefficients[2] is left at 0.
        int terms = Math.min(degree, sampleCount - 1) + 1;
        // Columns of the matrix of powers x^j, made orthonormal in place (modified Gram-Schmidt):
        // A = Q R with Q in q and R upper triangular in r.
        double[][] q = new double[terms][sampleCount];
        double[][] r = new double[terms][terms];
        for (int j = 0; j < terms; j++) {
            for (int i = 0; i < sampleCount; i++) {
                // Column j is the previous column times x. Worked: for x = 2, columns 0 to 2 hold
                // 1, 2 and 4.
                q[j][i] = j == 0 ? 1.0 : q[j - 1][i] * x[i];
            }
        }
        for (int j = 0; j < terms; j++) {
            // The column's squared length before any projection is removed; it scales the
            // dependency test below.
            double original = 0.0;
            for (int i = 0; i < sampleCount; i++) {
                original += q[j][i] * q[j][i];
            }
            // Each earlier unit column's projection is taken from the column as already reduced,
            // the modified form of Gram-Schmidt. r[k][j] keeps that projection.
            for (int k = 0; k < j; k++) {
                double dot = 0.0;
                for (int i = 0; i < sampleCount; i++) {
                    dot += q[k][i] * q[j][i];
                }
                r[k][j] = dot;
                for (int i = 0; i < sampleCount; i++) {
                    q[j][i] -= dot * q[k][i];
                }
            }
            double norm = 0.0;
            for (int i = 0; i < sampleCount; i++) {
                norm += q[j][i] * q[j][i];
            }
            // Column 0 is all ones, so its norm is the square root of sampleCount and never fails
            // the test below.
            norm = Math.sqrt(norm);
            // What is left of a column after removing the lower powers must be more than rounding
            // noise, or the powers are linearly dependent.
            if (!(norm > 1.0e-6 * Math.sqrt(original))) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            // r[j][j] is positive once the test passes, so the division in the back substitution
            // below never divides by zero.
            r[j][j] = norm;
            for (int i = 0; i < sampleCount; i++) {
                // The columns become unit vectors, so Q^T y is a plain dot product with each
                // column.
                q[j][i] /= norm;
            }
        }
        // Solve R c = Q^T y from the highest power down.
        double[] solution = new double[terms];
        // R is upper triangular, so each solution[j] needs only the higher powers, which are
        // already solved.
        for (int j = terms - 1; j >= 0; j--) {
            double value = 0.0;
            for (int i = 0; i < sampleCount; i++) {
                value += q[j][i] * y[i];
            }
            for (int k = j + 1; k < terms; k++) {
                value -= r[j][k] * solution[k];
            }
            // Worked: for the points (0, 1) and (1, 3) with coefficients of length 2, the fit is
            // exact and gives solution = (1, 2), that is y = 1 + 2x.
            solution[j] = value / r[j][j];
        }
        // All degree + 1 entries are written, so any values already in coefficients are
        // overwritten, and the doubles are narrowed to float.
        for (int j = 0; j <= degree; j++) {
            coefficients[j] = j < terms ? (float) solution[j] : 0.0f;
        }
    }

    // ---- the Bench tab's summary panel and bars ----

    /**
     * The desktop run in figures: its clips and voices, positives and negatives, minutes of negative
     * audio and wake latency, the presets table and the wakes caught per condition. Then this
     * phone: the live preset, the grants of the permissions map ("mic", "notif") and a chip that
     * runs onAction (applying the benchmarked preset).
     */
    public static void summaryPanel(app.reply.EngineStateSnapshot state, app.benchmark.DesktopSummary summary,
            java.util.Map permissions, Function0 onAction, runtime.ComposeContext composeContext, int changed) {
        // The cast requires the context to be a C.o_2; anything else throws ClassCastException.
        C.o_2 composer = (C.o_2) composeContext;
        composer.startRestartGroup(-1198725513);
        // dirty starts from the caller's flags. A parameter whose field the caller left at zero is
        // asked of the composer: 4 for changed, 2 for same, with each field three bits higher than
        // the last (6, 48, 384, 3072).
        int dirty = changed;
        if ((changed & 6) == 0) {
            // composer.changed compares with equals, so an equal new snapshot or summary counts as
            // unchanged.
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(summary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The map and the callback are compared by identity, so a new instance with the same
            // contents still counts as changed.
            dirty |= composer.changedInstance(permissions) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Worked: 1170 is 2 + 16 + 128 + 1024, the same-bits of all four parameters. 1171 also
        // tests bit 1, so the panel skips only when every parameter is unchanged, bit 1 is clear,
        // and the composer allows skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.i_2 modifier = O.i_2.a;
            // One full-width modifier is shared by the outer column, the presets table and the
            // condition bars.
            O.l_2 fullWidth = androidx.compose.foundation.layout.SizeKt.a(modifier, 1.0F);
            startNode(composer, r.r_2.a(new r.d_2(8), O.a_2.p, composer, 6), fullWidth);
            // Both branches open a replace group under a different key, so switching between
            // having a summary and not replaces that group's content instead of misreading the
            // slots.
            if (summary != null) {
                composer.startReplaceGroup(-1617204870);
                sectionHeader("DESKTOP RUN", modifier, composer, 54);
                support.Result.LabeledRow("Clips", summary.clips + " clips \u00b7 " + summary.voices + " voices", composer, 6);
                support.Result.LabeledRow("Positives / negatives", summary.positiveCount + " / " + summary.negativeCount,
                        composer, 6);
                // Worked: negHours of 0.25 prints as "15.0 min". String.format uses the default
                // locale, so the decimal separator can be a comma.
                support.Result.LabeledRow("Negative audio", String.format("%.1f min", summary.negHours * 60), composer, 6);
                support.Result.LabeledRow("Wake latency",
                        "P50 " + summary.latencyP50 + " ms \u00b7 P90 " + summary.latencyP90 + " ms", composer, 6);
                sectionHeader("PRESETS", modifier, composer, 54);
                support.Result.ResultsTable(summary.presets, fullWidth, composer, 48);
                sectionHeader("WAKES CAUGHT BY CONDITION", modifier, composer, 54);
                // Each condition becomes a (name, share caught) bar.
                java.util.ArrayList bars = new java.util.ArrayList(summary.byCondition.size());
                for (Object entry : summary.byCondition.entrySet()) {
                    bars.add(new Pair(((java.util.Map.Entry) entry).getKey(), ((java.util.Map.Entry) entry).getValue()));
                }
                metricBars(bars, fullWidth, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1617093382);
                composer.end(false);
            }
            sectionHeader("THIS PHONE", modifier, composer, 54);
            support.Result.LabeledRow("Live preset", state.config.name, composer, 6);
            // Boolean.TRUE.equals reads a missing key, a null value or a non-Boolean value as not
            // granted.
            support.Result.LabeledRow("Microphone", Boolean.TRUE.equals(permissions.get("mic")) ? "granted" : "not granted",
                    composer, 6);
            support.Result.LabeledRow("Notifications",
                    Boolean.TRUE.equals(permissions.get("notif")) ? "granted" : "not granted", composer, 6);
            actionChip("Use the benchmarked preset", modifier, app.benchmark.Palette.enigma, onAction, composer, 6, 0);
            composer.end(true);
        }
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same arguments and the caller's original flags, so a
            // rerun on its own checks them afresh.
            scope.d = new app.benchmark.MapInvoker(state, summary, permissions, onAction, changed);
        }
    }

    /**
     * Horizontal bars, one per (label, fraction) pair: the label, a track filled to the fraction
     * and the fraction as a percentage.
     */
    public static void metricBars(java.util.List bars, ui.ModifierChain modifier, C.o_2 composer, int changed) {
        composer.startRestartGroup(-592913640);
        int dirty = changed;
        // Same scheme as summaryPanel: bars is compared by identity and the modifier with equals.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(bars) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Worked: 18 is 2 + 16, the same-bits of both parameters, and 19 also tests bit 1.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.i_2 companion = O.i_2.a;
            startNode(composer, r.r_2.a(new r.d_2(6), O.a_2.p, composer, 6), modifier);
            for (Object item : bars) {
                Pair bar = (Pair) item;
                String label = (String) bar.getFirst();
                // The fill is a share of the track, kept within 0..1.
                float fraction = (float) Math.max(0.0, Math.min(1.0, ((Number) bar.getSecond()).doubleValue()));
                // Each bar's group is keyed by its label's hash, so a different label at the same
                // position replaces that bar's content instead of reusing it.
                composer.startReplaceGroup(label.hashCode());
                startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48),
                        androidx.compose.foundation.layout.SizeKt.a(companion, 1.0F));
                z.T_2.b(label, androidx.compose.foundation.layout.SizeKt.h(118), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 2, 0, null, s0.C_2.a(app.benchmark.Typography.bodyLarge, app.benchmark.Palette.muted,
                                a.a_2.I(11.5), null, null, 0L, 0L, null, null, 16777212), composer, 48, 3072, 57340);
                O.l_2 track = androidx.compose.foundation.BackgroundKt.b(a.a_2.r(
                        androidx.compose.foundation.layout.SizeKt.c(r.I_2.a(), 8), u.e_2.b(4)), V.o_2.c(4279901218L),
                        V.o_2.a_3);
                startNode(composer, r.n_2.e(O.a_2.d), track);
                // The fill's width is the clamped fraction of the track, so 0.42 fills 42% of it.
                r.n_2.a(androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.c(
                        androidx.compose.foundation.layout.SizeKt.a(companion, fraction), 8), app.benchmark.Palette.enigma,
                        V.o_2.a_3), composer, 0);
                composer.end(true);
                // Worked: a fraction of 0.42 prints as "42%"; %% prints a literal percent sign.
                z.T_2.b(String.format("%.0f%%", fraction * 100.0F), androidx.compose.foundation.layout.PaddingKt.e(8, 0.0F,
                        0.0F, 14, androidx.compose.foundation.layout.SizeKt.h(52)), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, s0.C_2.a(app.benchmark.Typography.titleSmall, app.benchmark.Palette.alert,
                                a.a_2.J(12), null, null, 0L, 0L, null, null, 16777212), composer, 48, 3072, 57340);
                // Closes the row node first, then the bar's replace group.
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        }
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 4 of SwitchedActionLambda reruns metricBars with the same list and modifier.
            scope.d = new app.ui.SwitchedActionLambda(changed, 4, bars, modifier);
        }
    }

    // ---- screen composables (Listen and Tune tabs, header chip) ----
    // Each opens a restart group and sets its restart lambda (app.benchmark) on the scope; layout
    // nodes are opened with startNode and closed with composer.end(true).

    /**
     * Opens a layout node (Row, Column or Box, by its measure policy) with the modifier; the caller
     * emits the children and closes it with {@code composer.end(true)}.
     */
    public static void startNode(C.o_2 composer, Object measurePolicy, ui.ModifierChain modifier) {
        // The compound key hash is read before the node is opened, so it is the hash of the
        // caller's position.
        int hash = composer.compoundKeyHash;
        C.p0_2 locals = composer.currentLocalMap();
        O.l_2 materialized = O.m_2.d(composer, modifier);
        k0.j_2.c.getClass();
        k0.n_2 factory = k0.i_2.b;
        // When inserting, a new node is created with the factory; otherwise the node already at
        // this position is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        C.d_2.O(composer, measurePolicy, k0.i_2.e);
        C.d_2.O(composer, locals, k0.i_2.d);
        // The hash is written only on insert or when the stored value differs from it.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            C.m_2.i(hash, composer, hash, k0.i_2.f);
        }
        // The modifier was materialized against the composer earlier and is set last. The caller's
        // children then go inside this open node.
        C.d_2.O(composer, materialized, k0.i_2.c);
    }

    /** Text(text, modifier, style); a null modifier takes the default. */
    private static void text(String text, ui.ModifierChain modifier, s0.C_2 style, C.o_2 composer) {
        z.T_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                modifier == null ? 65534 : 65532);
    }

    /** style recoloured (TextStyle.copy(color)). */
    private static s0.C_2 colored(s0.C_2 style, long color) {
        return s0.C_2.a(style, color, 0L, null, null, 0L, 0L, null, null, 16777214);
    }

    /** style recoloured and resized (TextStyle.copy(color, fontSize)). */
    private static s0.C_2 colored(s0.C_2 style, long color, long fontSize) {
        return s0.C_2.a(style, color, fontSize, null, null, 0L, 0L, null, null, 16777212);
    }

    /**
     * The header glyph: a Canvas of size x size dp drawing the rotor glyph in the warning and you
     * colours (app.ui.MultiActionLambda kind 4).
     */
    public static void headerGlyph(int size, C.o_2 composer, int changed) {
        c0.c_2.f(androidx.compose.foundation.layout.c_2.f(O.i_2.a, size), new app.ui.MultiActionLambda(4), composer, 0);
    }

    /** A spacer (Y.b_2.l). */
    public static void spacer(C.o_2 composer, O.l_2 modifier) {
        Y.b_2.l(composer, modifier);
    }

    /**
     * The wide primary button: the Listen tab's start/stop toggle and the bench's run button.
     * active tints it as "on"; a disabled button ignores clicks. Defaults (bits of defaults):
     * 2 modifier, 4 active = false, 8 enabled = true.
     */
    public static void listeningToggle(String text, O.l_2 modifier, boolean active, boolean enabled, Function0 onClick,
            C.o_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-1857420211);
        // Worked: defaults = 6 sets bits 2 and 4, so the modifier is the default and active is
        // forced false, whatever was passed.
        O.l_2 base = (defaults & 2) != 0 ? O.i_2.a : modifier;
        boolean isActive = (defaults & 4) == 0 && active;
        // Bit 8 forces enabled to true even when false is passed; without it the argument is used.
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        long tint = isActive ? Palette.accent : Palette.primary;
        u.d_2 shape = u.e_2.b(14);
        // The background tint is 0.16 alpha when enabled and 0.06 when disabled, and the border is
        // always 0.5. The clickable gets isEnabled, so a disabled button ignores clicks.
        O.l_2 button = androidx.compose.foundation.a_2.d(Y.b_2.x(androidx.compose.foundation.a_2.b(a.a_2.r(base, shape),
                V.t_2.b(tint, isEnabled ? 0.16F : 0.06F), V.o_2.a_3), 1, V.t_2.b(tint, 0.5F), shape), null, isEnabled, onClick, 0);
        startNode(composer, r.G_2.a(r.i_2.c, O.a_2.n, composer, 48), androidx.compose.foundation.layout.a_2.c(button, 16, 14));
        // A disabled button's text is muted rather than tinted.
        text(text, null, colored(Typography.titleSmall, isEnabled ? tint : Palette.muted, a.a_2.J(15)), composer);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the raw arguments and defaults, so the same defaults are
            // applied again on a rerun.
            scope.d = new TitleContent(text, modifier, active, enabled, onClick, changed, defaults);
        }
    }

    /** The header's status chip: a dot and the label in color, on a faint pill of the same colour. */
    public static void stateChip(String label, long color, boolean pulsing, C.o_2 composer, int changed) {
        composer.startRestartGroup(1594771702);
        u.d_2 pill = u.e_2.a;
        // The pill is filled with the colour at 0.12 alpha and outlined at 0.35, so the chip
        // matches its label's colour.
        O.l_2 chip = Y.b_2.x(androidx.compose.foundation.a_2.b(a.a_2.r(O.i_2.a, pill), V.t_2.b(color, 0.12F), V.o_2.a_3), 1,
                V.t_2.b(color, 0.35F), pill);
        startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), androidx.compose.foundation.layout.a_2.c(chip, 10, 5));
        // A pulsing chip's dot is drawn at full strength, a steady one dimmed.
        r.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.r(androidx.compose.foundation.layout.c_2.f(O.i_2.a, 7), pill),
                V.t_2.b(color, pulsing ? 1.0F : 0.6F), V.o_2.a_3), composer, 0);
        spacer(composer, androidx.compose.foundation.layout.c_2.h(6));
        text(label, null, colored(Typography.label, color, a.a_2.I(9.5)), composer);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // This is the (String, long, boolean, int) form of ContentLambda; letterKeyboard uses
            // another form of the same class.
            scope.d = new ContentLambda(label, color, pulsing, changed);
        }
    }

    /**
     * The rotor dial of the Listen tab (ClockFaceDrawer) and a caption of the phase. Rings burst
     * on each wake (fadeIn keyed on wakeAt) and the accent ring flashes on each rejection (fadeOut
     * keyed on rejectAt); the dial turns faster with the input level.
     */
    public static void rotorDial(EnginePhase phase, float progress, float level, boolean active, long wakeAt, long rejectAt,
            O.l_2 modifier, C.o_2 composer, int changed) {
        composer.startRestartGroup(-2047155412);
        Object empty = C.l_2.a;
        // The four remembered values are read in the order rings, flash, turn, paint; that order
        // must stay fixed for each read to get its own slot.
        composer.startReplaceGroup(-1911120318);
        Object ringsSlot = composer.rememberedValue();
        if (ringsSlot == empty) {
            // Starts at 1: no rings until the first wake.
            ringsSlot = new n.d_2(1.0F);
            composer.updateRememberedValue(ringsSlot);
        }
        n.d_2 rings = (n.d_2) ringsSlot;
        Object flashSlot = composer.rememberedValue();
        if (flashSlot == empty) {
            // Starts at 0: no flash until the first rejection.
            flashSlot = new n.d_2(0.0F);
            composer.updateRememberedValue(flashSlot);
        }
        n.d_2 flash = (n.d_2) flashSlot;
        Object turnSlot = composer.rememberedValue();
        if (turnSlot == empty) {
            // The two turn values are created once and passed to ClockFaceDrawer as turn[0] and
            // turn[1], so they keep their values across recompositions.
            turnSlot = new n.E_2[]{new n.E_2(0.0F), new n.E_2(0.0F)};
            composer.updateRememberedValue(turnSlot);
        }
        n.E_2[] turn = (n.E_2[]) turnSlot;
        Object paintSlot = composer.rememberedValue();
        if (paintSlot == empty) {
            // A single anti-aliased Paint is kept and reused by the dial's drawing.
            paintSlot = new Paint(Paint.ANTI_ALIAS_FLAG);
            composer.updateRememberedValue(paintSlot);
        }
        Paint paint = (Paint) paintSlot;
        composer.end(false);
        // Each effect restarts whenever its key changes, so a new wakeAt or rejectAt starts a new
        // fade on the same remembered value.
        C.d_2.d(composer, wakeAt, new CoroutineEffect(2, wakeAt, rings));
        C.d_2.d(composer, rejectAt, new CoroutineEffect(3, rejectAt, flash));
        long phaseColor;
        String caption;
        // Switching on an enum throws NullPointerException when phase is null. Any phase not
        // listed above takes the Speaking caption.
        switch (phase) {
            case Idle:
                phaseColor = Palette.idle;
                caption = "Tap Start listening to wake the rotor";
                break;
            case Preparing:
                phaseColor = Palette.primary;
                // Worked: a progress of 0.374 prints as "Loading the speech model · 37%".
                caption = String.format("Loading the speech model \u00b7 %.0f%%", progress * 100);
                break;
            case Listening:
                phaseColor = Palette.listening;
                caption = "Say \u201cHey Enigma\u201d";
                break;
            case Command:
                phaseColor = Palette.awake;
                caption = "Yes? I'm listening\u2026";
                break;
            case Thinking:
                phaseColor = Palette.awake;
                caption = "Thinking\u2026";
                break;
            default:
                phaseColor = Palette.awake;
                caption = "Speaking\u2026";
                break;
        }
        C.c1_2 colorState = C.d_2.K(new V.t_2(phaseColor), composer);
        // Worked: when active, a level of 0.4 gives 0.25 + 0.75 × 0.4 = 0.55 and a level of 2 is
        // clamped to 1.0. Even a silent but active input turns the dial at 0.25, and an inactive
        // dial targets 0.
        C.c1_2 speedState = n.h_2.a(active ? 0.25F + 0.75F * Math.max(0.0F, Math.min(1.0F, level)) : 0.0F,
                n.e_2.j(600, 0, null, 6), "speed", composer, 0);
        // The colour and progress are passed to the drawer as state objects rather than as plain
        // values.
        C.e0_2 loadProgress = C.d_2.K(progress, composer);
        startNode(composer, r.r_2.a(r.i_2.b, O.a_2.q, composer, 48), modifier);
        c0.c_2.f(androidx.compose.foundation.layout.c_2.f(O.i_2.a, 220), new ClockFaceDrawer(rings, flash, active, colorState,
                speedState, turn[0], turn[1], loadProgress, paint), composer, 0);
        spacer(composer, androidx.compose.foundation.layout.c_2.c(O.i_2.a, 8));
        text(caption, null, colored(Typography.bodyLarge, phaseColor), composer);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChartContent(phase, progress, level, active, wakeAt, rejectAt, modifier, changed);
        }
    }

    /**
     * The input level meter: a bar filled to the level (on -80..0 dBFS) with marks at the noise
     * floor and at the gate threshold (floor + margin), and the three numbers below it.
     */
    public static void levelMeter(float levelDb, float floorDb, float marginDb, O.l_2 modifier, C.o_2 composer,
            int changed) {
        composer.startRestartGroup(1261739529);
        // Worked: -80 dB gives 0, -20 dB gives 0.75, +5 dB is clamped to 1, and -100 dB is clamped
        // to 0.
        float fraction = Math.max(0.0F, Math.min(1.0F, (levelDb + 80.0F) / 80.0F));
        C.c1_2 fill = n.h_2.a(fraction, n.e_2.j(120, 0, null, 6), "level", composer, 0);
        startNode(composer, r.r_2.a(r.i_2.b, O.a_2.p, composer, 0), modifier);
        O.l_2 track = androidx.compose.foundation.a_2.b(a.a_2.r(androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), 10), u.e_2.b(5)), V.o_2.c(4279900706L), V.o_2.a_3);
        // The floor and gate marks and the animated fill are drawn behind the track by
        // BackgroundGlowDraw, from floorDb, marginDb and the fill state.
        r.n_2.a(track.g(new androidx.compose.ui.draw.DrawBehindElement(new BackgroundGlowDraw(floorDb, marginDb, fill))),
                composer, 0);
        spacer(composer, androidx.compose.foundation.layout.c_2.c(O.i_2.a, 6));
        // %.0f rounds each number to whole decibels, and the margin is printed with a leading plus
        // sign.
        texts.Result.render(Palette.muted, String.format("LEVEL %.0f dB \u00b7 FLOOR %.0f dB \u00b7 GATE +%.0f dB", levelDb,
                floorDb, marginDb), composer, 0);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ArcContent(levelDb, floorDb, marginDb, changed, modifier);
        }
    }

    /**
     * The lampboard: the 26 letters in the Enigma's three rows. While running, a random lamp
     * flickers (randomRunner); each new trigger (a wake) lights E, N, I, G, M, A one by one
     * (typing). A lit lamp prints as [E], the flicker as (Q).
     */
    public static void letterKeyboard(long trigger, boolean running, O.l_2 modifier, C.o_2 composer, int changed) {
        composer.startRestartGroup(-1151308390);
        composer.startReplaceGroup(-1406211870);
        Object litSlot = composer.rememberedValue();
        if (litSlot == C.l_2.a) {
            // lit starts as an empty set, so no lamp is lit until the typing effect fills it.
            litSlot = C.d_2.I(java.util.Collections.emptySet());
            composer.updateRememberedValue(litSlot);
        }
        C.e0_2 lit = (C.e0_2) litSlot;
        Object flickerSlot = composer.rememberedValue();
        if (flickerSlot == C.l_2.a) {
            // The flicker starts as a space, which matches no letter, so nothing flickers at
            // first.
            flickerSlot = C.d_2.I(' ');
            composer.updateRememberedValue(flickerSlot);
        }
        C.e0_2 flicker = (C.e0_2) flickerSlot;
        composer.end(false);
        C.d_2.d(composer, trigger, new CoroutineEffect(1, trigger, lit));
        // The flicker effect is keyed on running, so a change to either true or false restarts it;
        // the body decides what a false value does.
        C.d_2.d(composer, running, new CoroutineEffect(4, running, flicker));
        java.util.Set typed = (java.util.Set) lit.getValue();
        Object flickering = flicker.getValue();
        startNode(composer, r.r_2.a(r.i_2.b, O.a_2.q, composer, 48), modifier);
        // The three rows hold 9, 8 and 9 letters, 26 in all.
        for (String row : new String[]{"QWERTZUIO", "ASDFGHJK", "PYXCVBNML"}) {
            StringBuilder lamps = new StringBuilder();
            for (int i = 0; i < row.length(); i++) {
                // letter is boxed as a Character so that contains and equals match the Character
                // values held in the states; a String in either state would never match.
                Character letter = row.charAt(i);
                if (i > 0) {
                    lamps.append(' ');
                }
                // A lit letter takes precedence over the flicker. Worked: with E lit and Q
                // flickering, the first row prints "(Q) W [E] R T Z U I O".
                if (typed.contains(letter)) {
                    lamps.append('[').append(letter).append(']');
                } else if (letter.equals(flickering)) {
                    lamps.append('(').append(letter).append(')');
                } else {
                    lamps.append(letter);
                }
            }
            // Every row stays muted until any letter is lit.
            text(lamps.toString(), null, colored(Typography.titleSmall, typed.isEmpty() ? Palette.muted : Palette.you,
                    a.a_2.J(14)), composer);
        }
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The (long, boolean, modifier, int) form of ContentLambda reruns this keyboard.
            scope.d = new ContentLambda(trigger, running, modifier, changed);
        }
    }

    /**
     * A number tile: the value with its unit, and a caption (hint) below. Defaults (bits of
     * defaults): 8 modifier, 16 color = Palette.alert.
     */
    public static void metricTile(String value, String hint, String unit, O.l_2 modifier, long color, C.o_2 composer,
            int changed, int defaults) {
        composer.startRestartGroup(-394419540);
        // Worked: defaults = 24 sets bits 8 and 16, so both the modifier and the colour take their
        // defaults.
        O.l_2 base = (defaults & 8) != 0 ? O.i_2.a : modifier;
        long valueColor = (defaults & 16) != 0 ? Palette.alert : color;
        O.l_2 tile = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.b(a.a_2.r(base, u.e_2.b(14)),
                Palette.panel, V.o_2.a_3), 12);
        startNode(composer, r.r_2.a(r.i_2.b, O.a_2.p, composer, 0), tile);
        // An inner row holds the value and the unit; it is closed before the hint so that the hint
        // sits below it in the outer column.
        startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), O.i_2.a);
        text(value, null, colored(Typography.titleSmall, valueColor), composer);
        // An empty unit adds neither the spacer nor the unit text; a null unit throws
        // NullPointerException here.
        if (!unit.isEmpty()) {
            spacer(composer, androidx.compose.foundation.layout.c_2.h(3));
            text(unit, null, colored(Typography.label, Palette.muted), composer);
        }
        composer.end(true);
        spacer(composer, androidx.compose.foundation.layout.c_2.c(O.i_2.a, 4));
        text(hint, null, colored(Typography.label, Palette.muted, a.a_2.I(8.5)), composer);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SubtitleContent(value, hint, unit, modifier, color, changed, defaults);
        }
    }

    /**
     * The pipeline panel: uptime (from the ticker) and one row per stage with its count; a stage
     * that is working now is marked hot. onDismiss, when given, is a "Hide" chip's click.
     */
    public static void pipelineStatusPanel(EngineStateSnapshot state, float padding, Function0 onDismiss, C.o_2 composer,
            int changed) {
        composer.startRestartGroup(-1580064251);
        composer.startReplaceGroup(-1349962113);
        Object nowSlot = composer.rememberedValue();
        if (nowSlot == C.l_2.a) {
            // now starts at the time of the first composition. The ticker effect (kind 0) then
            // advances it.
            nowSlot = new C.j0_2(System.currentTimeMillis());
            composer.updateRememberedValue(nowSlot);
        }
        C.j0_2 now = (C.j0_2) nowSlot;
        composer.end(false);
        // Keyed on Unit.INSTANCE, which never changes, so the ticker starts once when the panel
        // enters composition and is never restarted.
        C.d_2.d(composer, Unit.INSTANCE, new CoroutineEffect(0, now, null));
        PipelineStats stats = state.stats;
        // The stage counts are read under the keys "rules", "decoys" and "verifier".
        java.util.Map rejected = state.rejByStage;
        // Only two stages can be hot: the gate while stats.gateOpen is true, and the verifier
        // while the phase is Command. The spotter and the rules are never hot.
        java.util.List stages = CollectionsKt.listOf(new Stage[]{
                new Stage("gate", "Noise gate", stats.framesGated + " of " + stats.frames + " frames open", stats.gateOpen,
                        Palette.enigma),
                new Stage("spotter", "Wake-word spotter", stats.candidates + " candidates", false, Palette.you),
                new Stage("rules", "Rules", count(rejected, "rules") + " rejected \u00b7 "
                        + count(rejected, "decoys") + " absorbed by decoys", false, Palette.warning),
                new Stage("verifier", "Second-pass verifier", count(rejected, "verifier") + " rejected \u00b7 "
                        + stats.accepted + " accepted", state.phase == EnginePhase.Command, Palette.success)});
        O.l_2 panel = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.b(a.a_2.r(
                androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), u.e_2.b(16)), Palette.panel, V.o_2.a_3), padding);
        startNode(composer, r.r_2.a(new r.d_2(8), O.a_2.p, composer, 0), panel);
        startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), androidx.compose.foundation.layout.a_2.c(O.i_2.a, 0, 0));
        text("PIPELINE", r.I_2.a(), colored(Typography.label, Palette.muted), composer);
        long started = state.startedAtMs;
        // A startedAtMs of 0 means no start has been recorded, and then the uptime is not shown.
        if (started > 0L) {
            // Worked: 125,000 ms since the start give 125 s, printed as "UP 02:05". The max stops
            // a clock that has gone backwards from printing a negative time, and minutes are not
            // wrapped into hours.
            long seconds = Math.max(0L, (now.getValue() - started) / 1000L);
            texts.Result.render(Palette.muted, String.format("UP %02d:%02d", seconds / 60, seconds % 60), composer, 0);
        }
        if (onDismiss != null) {
            spacer(composer, androidx.compose.foundation.layout.c_2.h(8));
            // The chip gets a null modifier with defaults 2, so it takes the default modifier.
            actionChip("Hide", null, Palette.muted, onDismiss, composer, 0, 2);
        }
        composer.end(true);
        // All stage rows share one replace group, and each row has its own group keyed by its
        // stage key's hash.
        composer.startReplaceGroup(-1349940522);
        for (Object item : stages) {
            Stage stage = (Stage) item;
            composer.startReplaceGroup(stage.key.hashCode());
            startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), O.i_2.a);
            // A hot stage's dot is drawn in its full tint, any other stage's dot at 0.3 alpha.
            r.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.r(androidx.compose.foundation.layout.c_2.f(O.i_2.a, 8),
                    u.e_2.a), stage.hot ? stage.tint : V.t_2.b(stage.tint, 0.3F), V.o_2.a_3), composer, 0);
            spacer(composer, androidx.compose.foundation.layout.c_2.h(10));
            startNode(composer, r.r_2.a(r.i_2.b, O.a_2.p, composer, 0), r.I_2.a());
            text(stage.title, null, colored(Typography.bodyLarge, Palette.alert), composer);
            text(stage.value, null, colored(Typography.bodyLarge, Palette.muted, a.a_2.J(11)), composer);
            composer.end(true);
            // Closes the text column, then the row node, then the row's replace group.
            composer.end(true);
            composer.end(false);
        }
        // Closes the rows' group, then the panel column.
        composer.end(false);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new WakeCard(state, padding, onDismiss, changed);
        }
    }

    /** The count a rejection stage has in rejByStage, 0 when it has none. */
    private static int count(java.util.Map rejected, String stage) {
        Object value = rejected.get(stage);
        // A missing key, or a value that is not a Number, counts as 0; a larger numeric type is
        // truncated by intValue.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** A hairline across the width with size dp of space above and below. */
    public static void dividerLine(float size, C.o_2 composer, int changed) {
        composer.startRestartGroup(-1790905342);
        // The hairline is 1 dp tall, with size dp of vertical padding on each side.
        r.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), 0.0F, size,
                        1), 1), Palette.textPrimary, V.o_2.a_3), composer, 0);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SpacerContent(size, changed);
        }
    }

    /** A small pill button in color. Defaults (bits of defaults): 2 modifier. */
    public static void actionChip(String label, O.l_2 modifier, long color, Function0 onClick, C.o_2 composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1029472907);
        // A null modifier takes the default even when bit 2 is clear, so callers can pass null
        // with defaults 0.
        O.l_2 base = (defaults & 2) != 0 || modifier == null ? O.i_2.a : modifier;
        u.d_2 pill = u.e_2.a;
        // The chip's click has no enabled flag, so it always responds.
        O.l_2 chip = androidx.compose.foundation.a_2.e(Y.b_2.x(androidx.compose.foundation.a_2.b(a.a_2.r(base, pill),
                V.t_2.b(color, 0.12F), V.o_2.a_3), 1, V.t_2.b(color, 0.4F), pill), onClick);
        startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), androidx.compose.foundation.layout.a_2.c(chip, 12, 6));
        text(label, null, colored(Typography.label, color, a.a_2.J(10)), composer);
        composer.end(true);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new LabelContent(label, modifier, color, onClick, changed, defaults);
        }
    }

    /**
     * A full-width settings row: label, description and a chevron; the whole row is the button.
     * Defaults (bits of defaults): 4 enabled = true.
     */
    public static void actionRow(String label, String description, boolean enabled, Function0 onClick,
            ComposeContext composer, int changed, int defaults) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(1318552203);
        // Bit 4 of defaults forces the row enabled; otherwise the argument decides whether clicks
        // are handled and whether the label is drawn in alert colour or muted.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        O.l_2 row = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(
                a.a_2.r(androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), u.e_2.b(14)), Palette.panel, V.o_2.a_3), null,
                isEnabled, onClick, 0), 14, 12);
        startNode(c, r.G_2.a(r.i_2.a, O.a_2.n, c, 48), row);
        startNode(c, r.r_2.a(r.i_2.b, O.a_2.p, c, 0), r.I_2.a());
        text(label, null, colored(Typography.bodyLarge, isEnabled ? Palette.alert : Palette.muted), c);
        text(description, null, colored(Typography.bodyLarge, Palette.muted, a.a_2.J(11)), c);
        c.end(true);
        text("\u203a", null, colored(Typography.titleSmall, Palette.muted), c);
        c.end(true);
        C.v0_2 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new LabelStyled(label, description, enabled, onClick, changed, defaults);
        }
    }

    /** A setting with an on/off switch: label and description beside the Switch. */
    public static void switchRow(String label, String description, boolean checked, Function1 onCheckedChange,
            ComposeContext composer, int changed) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(-1672390167);
        startNode(c, r.G_2.a(r.i_2.a, O.a_2.n, c, 48), androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), 0.0F, 8, 1));
        startNode(c, r.r_2.a(r.i_2.b, O.a_2.p, c, 0), r.I_2.a());
        text(label, null, colored(Typography.bodyLarge, Palette.alert), c);
        text(description, null, colored(Typography.bodyLarge, Palette.muted, a.a_2.J(11)), c);
        c.end(true);
        // checked is not stored here. The switch moves only when the caller passes the new value
        // back after onCheckedChange.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, c, 0, 124);
        c.end(true);
        C.v0_2 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new TextInvoker(label, description, checked, onCheckedChange, changed);
        }
    }

    /** A setting with a slider over range: label and value above the Slider, description below. */
    public static void sliderRow(String label, String description, float value, ClosedFloatingPointRange range, Function1 onValueChange,
            ComposeContext composer, int changed) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(-1204372917);
        startNode(c, r.r_2.a(r.i_2.b, O.a_2.p, c, 0), androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), 0.0F, 8, 1));
        startNode(c, r.G_2.a(r.i_2.a, O.a_2.n, c, 48), androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F));
        text(label, r.I_2.a(), colored(Typography.bodyLarge, Palette.alert), c);
        // The current value is shown with two decimals beside the label.
        text(String.format("%.2f", value), null, colored(Typography.titleSmall, Palette.you, a.a_2.J(13)), c);
        c.end(true);
        // Like the switch, the slider shows only the value passed in, so onValueChange must feed
        // each new value back for the thumb to move.
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F),
                false, range, 0, null, null, null, c, 0, 488);
        text(description, null, colored(Typography.bodyLarge, Palette.muted, a.a_2.J(11)), c);
        c.end(true);
        C.v0_2 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentRenderer(label, description, value, range, onValueChange, changed);
        }
    }

    /** A section heading in the letter-spaced caps of the label style. */
    public static void sectionHeader(String title, layout.UiModifier modifier, C.o_2 composer, int changed) {
        composer.startRestartGroup(-1933283262);
        // Locale.ROOT uppercases the same way on every device, whatever the user's locale.
        text(title.toUpperCase(java.util.Locale.ROOT), androidx.compose.foundation.layout.a_2.e(0.0F, 18, 8, 1, modifier),
                colored(Typography.label, Palette.muted), composer);
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 3 of SwitchedActionLambda reruns this header with the same title and modifier.
            scope.d = new SwitchedActionLambda(changed, 3, title, modifier);
        }
    }

    /**
     * Applies a Tune-tab change (a ConfigPatch or SizeTweak: WakeConfig to WakeConfig) to the live
     * config in EngineStore.engineState; the audio thread picks it up on its next chunk.
     */
    public static void updateDetectionState(Function1 patch) {
        MutableStateFlow engineState = EngineStore.engineState;
        Object value;
        // Compare-and-set retry, as elsewhere: mask 32759 keeps every field but config.
        do {
            // The patch can run more than once, because a write by another thread between the read
            // and compareAndSet makes the loop read and patch again.
            value = engineState.getValue();
        } while (!engineState.compareAndSet(value, EngineStateSnapshot.copy((EngineStateSnapshot) value, null, 0.0F, null,
                (WakeConfig) patch.invoke(((EngineStateSnapshot) value).config), 0L, 0.0F, false, 0L, null, 0L, null, null, 0L, 0,
                null, 32759)));
    }

    /**
     * The rotor glyph (tab icon, header): a ring with eight notches in ringColor around a hub in
     * hubColor, scaled to the canvas.
     */
    public static void drawRotorGlyph(DrawArea scope, long ringColor, long hubColor) {
        long center = scope.P();
        float radius = U.f_2.c(scope.d()) / 2.0F;
        // The 1.8 stroke width is converted to pixels, so the lines keep the same thickness on
        // every screen density.
        float stroke = scope.toPx(1.8F);
        // The ring is drawn at 72% of the radius.
        DrawArea.circle(scope, ringColor, radius * 0.72F, center, new X.g(stroke, 0, 30), 104);
        for (int i = 0; i < 8; i++) {
            // Eight notches 45 degrees apart, the first pointing right. Each runs from 0.72 to
            // 0.95 of the radius, from the ring outward. Worked: i = 2 gives π/2, which points
            // straight down because canvas y grows downward.
            double angle = i / 8.0 * 2 * Math.PI;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            DrawArea.line(scope, ringColor, a.a_2.e(U.c_2.d(center) + cos * radius * 0.72F, U.c_2.e(center) + sin * radius * 0.72F),
                    a.a_2.e(U.c_2.d(center) + cos * radius * 0.95F, U.c_2.e(center) + sin * radius * 0.95F), stroke, 1, null, 480);
        }
        // The hub is drawn at 28% of the radius in hubColor, over the ring and notches drawn
        // before it.
        DrawArea.circle(scope, hubColor, radius * 0.28F, center, null, 120);
    }
}
