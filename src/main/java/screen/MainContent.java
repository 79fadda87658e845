/*
 * Renders the activity's content at two levels. An instance of kind 1 builds a kind-0 instance
 * carrying the same activity and summary and hands it to ThemeDefaults.Backdrop as content, and
 * the kind-0 instance calls MainActivity.MainScreen with the summary. Either level does nothing
 * but skip to its group end when the changed flags and the composer allow it.
 */
package screen;

import app.benchmark.DesktopSummary;
import app.benchmark.ThemeDefaults;

import com.obvetro.enigma.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content lambda (composer, changed). Kind 1 is the root set on the ComposeView:
 * it wraps kind 0 in the app theme (ThemeDefaults.Backdrop); kind 0 composes
 * MainActivity.MainScreen with the desktop summary.
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final DesktopSummary summary;
    public final int kind;

    public MainContent(MainActivity activity, DesktopSummary summary, int kind) {
        this.activity = activity;
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skipped only when bit 0 is clear and the composer agrees.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            // Passes 0 as MainScreen's changed flags, so it gets no hint that its inputs are
            // unchanged.
            this.activity.MainScreen(this.summary, composer, 0);
        } else {
            // A fresh kind-0 instance is wrapped through K.g.b under a fixed key, so this branch
            // never calls MainScreen directly.
            K.b_2 screen = K.g.b(-1126405437, new MainContent(this.activity, this.summary, 0), composer);
            ThemeDefaults.Backdrop(screen, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
