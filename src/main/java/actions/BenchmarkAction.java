/*
 * Adapts the run button's click to a Kotlin Function0. invoke calls runBenchmark on the view model
 * with the Context captured at construction, then returns Unit because a Function0 must return a
 * value.
 */
package actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.BenchmarkViewModel;

/**
 * Click handler of the Bench tab's run button: starts a benchmark run through the view model. The
 * screen builds it with kind 1, its only kind.
 */
public final class BenchmarkAction implements Function0 {
    public final BenchmarkViewModel viewModel;
    public final Context context;

    public BenchmarkAction(BenchmarkViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        viewModel.runBenchmark(context);
        return Unit.INSTANCE;
    }
}
