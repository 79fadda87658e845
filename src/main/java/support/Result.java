// Helpers under one name: the service starter, Kotlin's Result helpers and the Bench tab's composables.
package support;

/**
 * Only static members; each composable below opens a restart group, folds its argument comparisons
 * into dirty, then either skips or emits, and finally gives the runtime a lambda with the same
 * arguments so it can rerun that function alone.
 */
public class Result {
    /** Starts ListenService in the foreground (it shows its notification at once). */
    public static void startListenService(android.content.Context ctx) {
        // The Intent names ListenService by class, so only that component receives it;
        // Context.startForegroundService needs API level 26 or higher.
        ctx.startForegroundService(new android.content.Intent(ctx, com.obvetro.enigma.service.ListenService.class));
    }

    // --- Kotlin stdlib helpers ---

    /** Throws IllegalArgumentException(message) (a require that failed). */
    public static void throwIllegalArgument(String message) {
        // Never returns normally, so a caller's path ends at this call.
        throw new IllegalArgumentException(message);
    }

    // --- the Bench tab's composables ---

    /**
     * The Bench tab: the three desktop result panels (when a summary was bundled), the on-device
     * run controls and progress (BenchmarkScreen, with the "stop listening first" tip when
     * showTip), then one StatsPanel per finished arm.
     */
    public static void BenchPanel(app.benchmark.DesktopSummary summary, app.bench.BenchState state, boolean showTip,
            C.o_2 composer, int changed) {
        composer.startRestartGroup(-1491201212);
        int dirty = changed;
        // Each argument owns a group of bits in changed. When the caller left that group at zero,
        // the composer compares the value itself: summary is marked 4 (changed) or 2 (same), state
        // 32 or 16, showTip 256 or 128.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(summary) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedBoolean(showTip) ? 256 : 128;
        }
        // Mask 147 keeps the three "same" bits and the lowest bit. If nothing changed, dirty gives
        // 2 + 16 + 128 = 146, so the panel is skipped; any change, such as state marked 32 instead
        // of 16, makes it re-emit.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.i_2 modifier = O.i_2.a;
            O.l_2 fullWidth = androidx.compose.foundation.layout.SizeKt.a(modifier, 1.0F);
            // Opens the column that holds every section below; the matching composer.end(true) is
            // the last call of this branch.
            enigma.ui.EnigmaComposables.startNode(composer, r.r_2.a(new r.d_2(14), O.a_2.p, composer, 6), fullWidth);
            // Without a bundled summary only the on-device part is shown.
            if (summary != null) {
                composer.startReplaceGroup(-1044530110);
                enigma.ui.EnigmaComposables.sectionHeader("DESKTOP BENCHMARK", modifier, composer, 54);
                // Each panel's replace-group key and lambda key are offset by its index (panel 2
                // uses -1044528998 and -1201764377), so the runtime keeps the three panels' slots
                // apart.
                for (int panel = 0; panel < 3; panel++) {
                    composer.startReplaceGroup(-1044529000 + panel);
                    K.b_2 content = K.g.b(-1201764379 + panel, new app.benchmark.ResultsPanels(summary, panel), composer);
                    app.benchmark.ThemeDefaults.BorderedColumn(fullWidth, 0.0F, 0L, content, composer, 3078, 6);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // This empty group has a different key, so both branches stay balanced and the
                // desktop panels are dropped as a whole when summary turns null.
                composer.startReplaceGroup(-1044490210);
                composer.end(false);
            }
            enigma.ui.EnigmaComposables.sectionHeader("ON THIS PHONE", modifier, composer, 54);
            composer.startReplaceGroup(1629482731);
            // The first composition finds the empty sentinel C.l_2.a, then creates one
            // BenchmarkViewModel and stores it. Later recompositions get the same object back, so
            // the view model's coroutine scope outlives recomposition.
            Object modelSlot = composer.rememberedValue();
            if (modelSlot == C.l_2.a) {
                modelSlot = new viewmodel.BenchmarkViewModel();
                composer.updateRememberedValue(modelSlot);
            }
            viewmodel.BenchmarkViewModel viewModel = (viewmodel.BenchmarkViewModel) modelSlot;
            composer.end(false);
            // The Context is read from the composer's locals and goes to BenchmarkScreen with the
            // view model, whose runBenchmark takes a Context.
            android.content.Context context = (android.content.Context) composer.consume(l0.T_2.b);
            K.b_2 controls = K.g.b(-689441617, new app.benchmark.BenchmarkScreen(state, viewModel, context, showTip), composer);
            app.benchmark.ThemeDefaults.BorderedColumn(fullWidth, 0.0F, 0L, controls, composer, 3078, 6);
            // Passing 0 for changed makes ResultsList compare state.results itself.
            ResultsList(state.results, composer, 0);
            composer.end(true);
        }
        // If a scope is returned, the lambda gets the caller's original changed, not dirty, so a
        // restart compares the arguments afresh.
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui.ToggleLambda(summary, state, showTip, changed, 1);
        }
    }

    /** One bordered StatsPanel per arm result; the last arm (the defended one) is highlighted. */
    public static void ResultsList(java.util.List results, C.o_2 composer, int changed) {
        composer.startRestartGroup(-1866215338);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(results) ? 4 : 2;
        }
        // With one argument, mask 3 checks the "same" bit (2) of results and the lowest bit.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.l_2 fullWidth = androidx.compose.foundation.layout.SizeKt.a(O.i_2.a, 1.0F);
            enigma.ui.EnigmaComposables.startNode(composer, r.r_2.a(new r.d_2(12), O.a_2.p, composer, 6), fullWidth);
            // An empty list gives last = -1, so no panel is emitted and nothing is highlighted. A
            // single arm is both first and last, so it is highlighted.
            int last = results.size() - 1;
            for (int index = 0; index <= last; index++) {
                app.bench.ArmResult arm = (app.bench.ArmResult) results.get(index);
                boolean highlighted = index == last;
                // The key comes from the arm's config name, so a panel's slots follow its arm if
                // the order changes. Arms with equal names get equal keys.
                composer.startReplaceGroup(arm.config.name.hashCode());
                K.b_2 content = K.g.b(1180463263, new app.benchmark.StatsPanel(arm, highlighted), composer);
                // The highlighted arm's border starts from Palette.you; the others keep the default.
                app.benchmark.ThemeDefaults.BorderedColumn(fullWidth, 0.0F, app.benchmark.Palette.you, content, composer,
                        3462, highlighted ? 2 : 6);
                composer.end(false);
            }
            composer.end(true);
        }
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui.RecomposeLambda(changed, 1, results);
        }
    }

    /**
     * A table of the desktop presets (name -> Arm): wakes caught and false wakes per hour for each.
     */
    public static void ResultsTable(java.util.LinkedHashMap presets, ui.ModifierChain modifier, C.o_2 composer,
            int changed) {
        composer.startRestartGroup(1404101617);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(presets) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 is 16 + 2 + 1, the "same" bits of presets and modifier plus the lowest bit, so
        // 18 means both match.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            enigma.ui.EnigmaComposables.startNode(composer, r.r_2.a(new r.d_2(4), O.a_2.p, composer, 6), modifier);
            // The header goes through the same tableRow layout, so its labels line up with the
            // figures below it.
            tableRow("PRESET", "CAUGHT", "FALSE / H", app.benchmark.Palette.muted, app.benchmark.Palette.muted, composer);
            // LinkedHashMap iterates in insertion order, so rows follow the order the presets were
            // put in.
            for (Object entry : presets.entrySet()) {
                app.benchmark.Arm arm = (app.benchmark.Arm) ((java.util.Map.Entry) entry).getValue();
                composer.startReplaceGroup(((java.util.Map.Entry) entry).getKey().hashCode());
                // Recall 0.666 prints as "67%" and faHours 360.2 as "360.2". String.format uses
                // the default locale for the decimal mark. A non-String key or non-Arm value fails
                // its cast.
                tableRow((String) ((java.util.Map.Entry) entry).getKey(),
                        String.format("%.0f%%", arm.recall * 100), String.format("%.1f", arm.faHours),
                        app.benchmark.Palette.alert, app.benchmark.Palette.enigma, composer);
                composer.end(false);
            }
            composer.end(true);
        }
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui.SwitchedActionLambda(changed, 1, presets, modifier);
        }
    }

    /** One row of ResultsTable: a name that takes the free width, then two fixed-width figures. */
    private static void tableRow(String name, String caught, String falseWakes, long nameColor, long figureColor,
            C.o_2 composer) {
        // No restart group of its own, so rows recompose only as part of ResultsTable.
        O.l_2 rowModifier = androidx.compose.foundation.layout.SizeKt.a(O.i_2.a, 1.0F);
        enigma.ui.EnigmaComposables.startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), rowModifier);
        s0.C_2 nameStyle = s0.C_2.a(app.benchmark.Typography.bodyLarge, nameColor, a.a_2.J(12), null, null, 0L, 0L, null,
                null, 16777212);
        s0.C_2 figureStyle = s0.C_2.a(app.benchmark.Typography.titleSmall, figureColor, a.a_2.J(12), null, null, 0L, 0L,
                null, null, 16777212);
        z.T_2.b(name, r.I_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer,
                48, 3072, 57340);
        // Both figures share the SizeKt.h(64) width, so the caught and false-wake columns line up
        // down the table.
        z.T_2.b(caught, androidx.compose.foundation.layout.SizeKt.h(64), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, figureStyle, composer, 48, 3072, 57340);
        z.T_2.b(falseWakes, androidx.compose.foundation.layout.SizeKt.h(64), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 1, 0, null, figureStyle, composer, 48, 3072, 57340);
        composer.end(true);
    }

    /** A label on the left and its value on the right, e.g. "Negative audio" / "120.0 min". */
    public static void LabeledRow(String label, String value, C.o_2 composer, int changed) {
        composer.startRestartGroup(-1957402264);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.l_2 rowModifier = androidx.compose.foundation.layout.PaddingKt.d(
                    androidx.compose.foundation.layout.SizeKt.a(O.i_2.a, 1.0F), 0.0F, 3, 1);
            enigma.ui.EnigmaComposables.startNode(composer, r.G_2.a(r.i_2.a, O.a_2.n, composer, 48), rowModifier);
            // (dirty & 14) passes label's comparison bits straight into Text's first slot, so Text
            // can skip an unchanged label.
            z.T_2.b(label, r.I_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    s0.C_2.a(app.benchmark.Typography.bodyLarge, app.benchmark.Palette.muted, a.a_2.J(12), null, null, 0L, 0L,
                            null, null, 16777212), composer, (dirty & 14) | 48, 3072, 57340);
            // (dirty >> 3) & 14 moves value's bits down into the first slot: a changed value sets
            // 32 in dirty, which becomes 4, the "changed" mark Text reads for its text.
            z.T_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    s0.C_2.a(app.benchmark.Typography.titleSmall, app.benchmark.Palette.alert, a.a_2.J(12), null, null, 0L,
                            0L, null, null, 16777212), composer, (dirty >> 3) & 14, 3072, 57342);
            composer.end(true);
        }
        C.v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui.SwitchedActionLambda(changed, 2, label, value);
        }
    }
}
