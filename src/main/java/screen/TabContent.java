/*
 * Draws one tab of the main screen from shared state cells. Each invocation reads the engine
 * snapshot once, opens a column node, renders the chosen tab inside its own replace group, and
 * then closes the column. The tab bodies read the permissions map, the bench state and the log
 * list from the other cells. Every action or handler a control needs comes from remember and the
 * RememberValue factory, so it is built on the first pass and reused after that.
 */
package screen;

import app.bench.BenchState;
import app.benchmark.CardContent;
import app.benchmark.DesktopSummary;
import app.benchmark.Palette;
import app.benchmark.ThemeDefaults;
import app.benchmark.Typography;
import app.hotword.WakeConfig;
import app.reply.EnginePhase;
import app.reply.EngineStateSnapshot;
import app.reply.LogEntry;
import app.ui.DeferredActionLambda;
import app.ui.MultiActionLambda;
import app.ui.SetStateAction;

import com.obvetro.enigma.MainActivity;

import compose.MutableValue;

import enigma.ui.CoroutineEffect;
import enigma.ui.EnigmaComposables;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * The content of MainScreen's AnimatedContent (scope, tab, composer, changed): the selected tab,
 * 0 Listen, 1 Tune, 2 Bench, 3 Log, in a column padded from the screen edges.
 */
public final class TabContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Used as the listening toggle's action in both states; the tab itself never starts or stops
     * the engine.
     */
    public final Function0 onRequestPermissions;
    /**
     * May be null, in which case the Bench tab shows only its BenchPanel.
     */
    public final DesktopSummary summary;
    public final d.g launcher;
    /**
     * Holds the EngineStateSnapshot read once per invocation and shared by the Listen, Tune and
     * Bench branches.
     */
    public final C.e0_2 listenState;
    /**
     * A map keyed by strings. The Listen tab tests "mic" with Boolean.TRUE.equals, so a missing or
     * null entry counts as not granted.
     */
    public final C.e0_2 permissions;
    public final C.e0_2 requested;
    /**
     * Read only by the Bench tab, as a BenchState.
     */
    public final C.e0_2 benchState;
    /**
     * Read only by the Log tab, which casts each element to LogEntry.
     */
    public final C.e0_2 logs;

    public TabContent(MainActivity activity, Function0 onRequestPermissions, DesktopSummary summary, d.g launcher,
            C.e0_2 listenState, C.e0_2 permissions, C.e0_2 requested, C.e0_2 benchState, C.e0_2 logs) {
        this.activity = activity;
        this.onRequestPermissions = onRequestPermissions;
        this.summary = summary;
        this.launcher = launcher;
        this.listenState = listenState;
        this.permissions = permissions;
        this.requested = requested;
        this.benchState = benchState;
        this.logs = logs;
    }

    @Override
    public final Object invoke(Object scope, Object tabArg, Object composerArg, Object changedArg) {
        C.o_2 composer = (C.o_2) composerArg;
        int tab = ((Number) tabArg).intValue();
        // Only checked for null; no tab uses the receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        EngineStateSnapshot state = (EngineStateSnapshot) this.listenState.getValue();
        O.l_2 padded = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a(O.i_2.a, 1.0F), 18,
                4);
        // Opens the column that the end(true) after the switch closes. Each branch must close its
        // own groups before that point.
        EnigmaComposables.startNode(composer, r.r_2.a(r.i_2.b, O.a_2.p, composer, 0), padded);
        switch (tab) {
            case 0:
                // Each branch uses a different replace-group key, so slots remembered by one tab
                // are never matched against another tab's calls.
                composer.startReplaceGroup(-1218312917);
                listenTab(state, composer);
                composer.end(false);
                break;
            case 1:
                composer.startReplaceGroup(-1218310195);
                // The Tune tab gets only the config, not the rest of the snapshot.
                tuneTab(state.config, composer);
                composer.end(false);
                break;
            case 2:
                composer.startReplaceGroup(-1218307524);
                // The "stop listening first" tip shows while the engine is running.
                support.Result.BenchPanel(this.summary, (BenchState) this.benchState.getValue(),
                        state.phase != EnginePhase.Idle, composer, 0);
                // The desktop run in figures, beside this phone's preset; its chip applies Balanced.
                if (this.summary != null) {
                    // The chip's action comes from RememberValue kind 5, the same
                    // DeferredActionLambda(3, preset) a Tune preset chip gets, fixed here to
                    // WakeConfig.BALANCED.
                    EnigmaComposables.summaryPanel(state, this.summary, (Map) this.permissions.getValue(),
                            (DeferredActionLambda) remember(composer, -1218306001, new RememberValue(5, WakeConfig.BALANCED)),
                            composer, 0);
                }
                composer.end(false);
                break;
            // Tab 3 and any other number outside 0 to 2 land here.
            default:
                composer.startReplaceGroup(-1218304811);
                logTab((List) this.logs.getValue(), composer);
                composer.end(false);
                break;
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** A value remembered at this position, made by the given function on the first pass. */
    private static Object remember(C.o_2 composer, int key, Function0 factory) {
        // Opening a group keyed by key ties the slot to both position and key. If the slot still
        // holds C.l_2.a, the factory runs once and its result is stored. Later passes return the
        // stored object and ignore the factory, together with any new argument it was given.
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        if (slot == C.l_2.a) {
            slot = factory.invoke();
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        return slot;
    }

    private void listenTab(EngineStateSnapshot state, C.o_2 composer) {
        O.i_2 base = O.i_2.a;
        // Any phase other than Idle counts as listening, including phases before audio flows.
        boolean listening = state.phase != EnginePhase.Idle;
        // Maps dB onto 0 to 1 with an 80 dB span and clamps it. For example, -80 dB gives 0, -40
        // dB gives 0.5, and 0 dB or louder gives 1.
        float levelFraction = Math.max(0.0F, Math.min(1.0F, (state.stats.levelDb + 80.0F) / 80.0F));
        // The model progress comes from the service while it prepares, and from the activity's
        // preload (preloadProgress) before that.
        float progress = Math.max(state.modelProgress, this.activity.preloadProgress.getValue());
        // The wake and reject events (the subscription to EngineStore.logQueue) stamp these two
        // states; they and the snapshot's own times trigger the visuals, whichever is later.
        C.j0_2 wakeEvent = (C.j0_2) remember(composer, -1531624402, new RememberValue(7));
        C.j0_2 rejectEvent = (C.j0_2) remember(composer, -1531622557, new RememberValue(7));
        C.d_2.d(composer, Unit.INSTANCE, new CoroutineEffect(5, wakeEvent, rejectEvent));
        // An event time of 0 from a state cell that was never stamped leaves the snapshot's time
        // in force, for example max(1200, 0) = 1200.
        long wakeAt = Math.max(state.lastTrigger, wakeEvent.getValue());
        long rejectAt = Math.max(state.lastRejectAt, rejectEvent.getValue());
        EnigmaComposables.rotorDial(state.phase, progress, levelFraction, listening, wakeAt, rejectAt,
                androidx.compose.foundation.layout.c_2.a(base, 1.0F), composer, 0);
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 14));
        // Only the label and the listening flag depend on the phase; the action is always
        // onRequestPermissions.
        EnigmaComposables.listeningToggle(listening ? "Stop listening" : "Start listening",
                androidx.compose.foundation.layout.c_2.a(base, 1.0F), listening, true, this.onRequestPermissions, composer, 0, 0);
        Map grants = (Map) this.permissions.getValue();
        // Shown only while stopped, so the hint disappears once listening starts even if the grant
        // is still missing.
        if (!listening && !Boolean.TRUE.equals(grants.get("mic"))) {
            EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 6));
            z.T_2.b("Enigma will ask for the microphone (and notifications) first.", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.bodyLarge, Palette.muted, a.a_2.J(11), null, null, 0L,
                            0L, null, null, 16777212), composer, 6, 0, 65534);
        }
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 16));
        // Takes the raw level and floor in dB plus the configured gate margin, not levelFraction.
        EnigmaComposables.levelMeter(state.stats.levelDb, state.stats.floorDb, state.config.gateMarginDb,
                androidx.compose.foundation.layout.c_2.a(base, 1.0F), composer, 0);
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 16));
        // Uses the same merged wake time as the dial, so a wake from either source reaches both.
        EnigmaComposables.letterKeyboard(wakeAt, listening, androidx.compose.foundation.layout.c_2.a(base, 1.0F),
                composer, 0);
        // The last rejection, while there is one (AnimatedVisibility's content, shown plainly).
        if (!state.lastReject.isEmpty()) {
            composer.startReplaceGroup(-1531602113);
            EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 12));
            // Kind 0 renders from the whole snapshot, while the conversation cards below use kind
            // 1 with a single turn.
            new CardContent(0, state).invoke(new m.w_2(), composer, 0);
            composer.end(false);
        }
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 16));
        // Opens the metric row, which the end(true) after the third tile closes.
        EnigmaComposables.startNode(composer, r.G_2.a(new r.d_2(10), O.a_2.m, composer, 54),
                androidx.compose.foundation.layout.c_2.a(base, 1.0F));
        // Locale.ROOT keeps a decimal point on every device; 12.345 shows as "12.3".
        EnigmaComposables.metricTile(String.format(Locale.ROOT, "%.1f", state.cpuPct), "CPU", "%", r.I_2.a(), Palette.enigma,
                composer, 0, 0);
        // A latency of 0 or less shows a dash instead of a number. This tile passes 0L as its
        // colour, with its own default flags.
        EnigmaComposables.metricTile(state.wakeLatencyMs > 0L ? String.valueOf(state.wakeLatencyMs) : "\u2013",
                "WAKE LATENCY", "ms", r.I_2.a(), 0L, composer, 0, 16);
        EnigmaComposables.metricTile(String.valueOf(state.notMeCount), "NOT ME", "", r.I_2.a(), Palette.accent, composer, 0,
                0);
        composer.end(true);
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(base, 16));
        // The pipeline panel shows until hidden, and a chip brings it back.
        MutableValue panelShown = (MutableValue) remember(composer, -1531580372, new RememberValue(1));
        SetStateAction hide = (SetStateAction) remember(composer, -1531578030, new RememberValue(2, panelShown));
        SetStateAction show = (SetStateAction) remember(composer, -1531576205, new RememberValue(3, panelShown));
        if (((Number) panelShown.getValue()).intValue() == 1) {
            EnigmaComposables.pipelineStatusPanel(state, 14, hide, composer, 0);
        } else {
            EnigmaComposables.actionChip("Show pipeline", null, Palette.muted, show, composer, 0, 2);
        }
        // The conversation: the newest turn first, each with its "That wasn't me" chip.
        List turns = state.turns;
        // With no turns, the header is left out as well.
        if (!turns.isEmpty()) {
            EnigmaComposables.sectionHeader("Conversation", O.i_2.a, composer, 0);
            composer.startReplaceGroup(-1531569977);
            int index = 0;
            for (Object turn : turns) {
                // Each turn's group is keyed by its position in the list, not by the turn itself.
                composer.startReplaceGroup(index);
                K.b_2 card = K.g.b(-1703123390, new CardContent(1, turn), composer);
                ThemeDefaults.BorderedColumn(androidx.compose.foundation.layout.a_2.e(0.0F, 0.0F, 10, 3,
                        androidx.compose.foundation.layout.c_2.a(base, 1.0F)), 0.0F, 0L, card, composer, 0, 6);
                composer.end(false);
                index++;
            }
            composer.end(false);
        }
        EnigmaComposables.sectionHeader("Background", O.i_2.a, composer, 0);
        // The activity is captured on the first pass; later passes reuse that action.
        DeferredActionLambda battery = (DeferredActionLambda) remember(composer, -1531560688, new RememberValue(4,
                this.activity));
        EnigmaComposables.actionRow("Battery optimisation", "Let Enigma keep listening with the screen off", true, battery,
                composer, 0, 0);
    }

    /**
     * The active preset's name, the preset chips, four switches and two sliders all read their
     * current values from config. Each control's change handler is remembered once under its own
     * key.
     */
    private void tuneTab(WakeConfig config, C.o_2 composer) {
        EnigmaComposables.sectionHeader("Presets", O.i_2.a, composer, 0);
        texts.Result.render(Palette.you, "ACTIVE \u00b7 " + config.name, composer, 0);
        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(O.i_2.a, 10));
        // Opens the chip row; the inner group is closed first, then the row with end(true).
        EnigmaComposables.startNode(composer, r.G_2.a(new r.d_2(8), O.a_2.n, composer, 54), O.i_2.a);
        composer.startReplaceGroup(1047004291);
        for (Object item : WakeConfig.ALL) {
            WakeConfig preset = (WakeConfig) item;
            // Keying by the name's hash gives each preset its own group for the remembered action
            // inside. Two presets with equal names would share a key.
            composer.startReplaceGroup(preset.name.hashCode());
            DeferredActionLambda choose = (DeferredActionLambda) remember(composer, 1047006710, new RememberValue(5, preset));
            // The highlight is matched by name, so any config whose name equals no preset's
            // highlights no chip.
            EnigmaComposables.actionChip(preset.name, null, preset.name.equals(config.name) ? Palette.primary : Palette.muted,
                    choose, composer, 0, 2);
            composer.end(false);
        }
        composer.end(false);
        composer.end(true);
        EnigmaComposables.sectionHeader("Defences", O.i_2.a, composer, 0);
        // The switch handlers are MultiActionLambda kinds 8 to 11, in the order of the rows here,
        // and the slider handlers are 12 and 13.
        EnigmaComposables.switchRow("Defences", "Rules and decoy words screen the spotter", config.defences,
                (Function1) remember(composer, 1047012033, new RememberValue(6, 8)), composer, 0);
        EnigmaComposables.switchRow("Require \u201chey\u201d", "\u201cEnigma\u201d alone does not wake it", config.requireHey,
                (Function1) remember(composer, 1047013490, new RememberValue(6, 9)), composer, 0);
        EnigmaComposables.switchRow("Duration prior", "A too-short \u201cenigma\u201d is rejected", config.durationPrior,
                (Function1) remember(composer, 1047014947, new RememberValue(6, 10)), composer, 0);
        EnigmaComposables.switchRow("Second-pass verifier", "The wake is decoded again on an open grammar", config.verifier,
                (Function1) remember(composer, 1047016404, new RememberValue(6, 11)), composer, 0);
        EnigmaComposables.sectionHeader("Thresholds", O.i_2.a, composer, 0);
        // The double threshold is narrowed to float for a slider running from 0.3 to 0.99.
        EnigmaComposables.sliderRow("Verifier threshold", "Minimum confidence of the second pass", (float) config.verifyMinConf,
                RangesKt.rangeTo(0.3F, 0.99F), (Function1) remember(composer, 1047018822, new RememberValue(6, 12)), composer, 0);
        // The value the Listen tab's level meter receives, adjusted here between 3 and 18 dB.
        EnigmaComposables.sliderRow("Gate margin (dB)", "How far above the noise floor sound opens the gate",
                config.gateMarginDb, RangesKt.rangeTo(3.0F, 18.0F), (Function1) remember(composer, 1047020279,
                        new RememberValue(6, 13)), composer, 0);
        EnigmaComposables.dividerLine(10, composer, 0);
        texts.Result.render(Palette.muted, "CHANGES APPLY LIVE \u00b7 A CHANGED KNOB MAKES THE PRESET \u201cCUSTOM\u201d",
                composer, 0);
    }

    private void logTab(List entries, C.o_2 composer) {
        EnigmaComposables.sectionHeader("Log", O.i_2.a, composer, 0);
        // An empty list shows the placeholder and returns before the list's group is opened.
        if (entries.isEmpty()) {
            z.T_2.b("Nothing logged yet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s0.C_2.a(Typography.bodyLarge, Palette.muted, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0,
                    65534);
            return;
        }
        // Built once per call. Times use the default time zone in 24-hour form, so a Reject
        // entry's line reads like "REJECT · 14:05:09".
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);
        // EngineStore.addLog puts the newest entry first.
        composer.startReplaceGroup(-1993480110);
        int index = 0;
        for (Object item : entries) {
            LogEntry entry = (LogEntry) item;
            // Entries are keyed by position in the list.
            composer.startReplaceGroup(index);
            texts.Result.render(kindColor(entry), entry.kind.name().toUpperCase(Locale.ROOT) + " \u00b7 "
                    + clock.format(new Date(entry.atMs)), composer, 0);
            // Title in the alert colour, followed by the detail in muted, smaller text.
            z.T_2.b(entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s0.C_2.a(Typography.bodyLarge, Palette.alert, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0,
                    65534);
            z.T_2.b(entry.detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s0.C_2.a(Typography.bodyLarge, Palette.muted, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777212),
                    composer, 0, 0, 65534);
            EnigmaComposables.dividerLine(6, composer, 0);
            composer.end(false);
            index++;
        }
        composer.end(false);
    }

    /** The colour of an entry's kind line. */
    private static long kindColor(LogEntry entry) {
        // Any kind not listed, including kinds added later, gets the muted colour.
        switch (entry.kind) {
            case Wake:
                return Palette.enigma;
            case Reject:
                return Palette.accent;
            case Mic:
                return Palette.warning;
            case Assistant:
                return Palette.you;
            default:
                return Palette.muted;
        }
    }

    /**
     * The factories of the Listen and Tune tabs' remembered values: 1 the pipeline panel's shown
     * flag, 2/3 its hide/show actions, 4 the battery row's action, 5 a preset's action, 6 a
     * switch's or slider's handler (MultiActionLambda of the given kind), 7 an event time.
     */
    private static final class RememberValue implements Function0 {
        final int kind;
        final Object arg;

        RememberValue(int kind) {
            this(kind, null);
        }

        RememberValue(int kind, Object arg) {
            this.kind = kind;
            this.arg = arg;
        }

        @Override
        public Object invoke() {
            // Kind 6 has no case of its own and falls to the default branch, which casts the
            // argument to Integer; the switch and slider rows pass 8 to 13.
            switch (this.kind) {
                case 1:
                    return C.d_2.I(1);
                case 2:
                    return new SetStateAction(0, (MutableValue) this.arg);
                case 3:
                    return new SetStateAction(1, (MutableValue) this.arg);
                case 4:
                    return new DeferredActionLambda(4, this.arg);
                case 5:
                    return new DeferredActionLambda(3, this.arg);
                case 7:
                    // Starts at 0, so the snapshot's own time wins until an event stamps a later
                    // one.
                    return new C.j0_2(0L);
                default:
                    return new MultiActionLambda((Integer) this.arg);
            }
        }
    }
}
