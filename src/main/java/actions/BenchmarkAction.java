package actions;

import android.content.Context;

import viewmodel.BenchmarkViewModel;

/**
 * Click handler of the Bench tab's run button: starts a benchmark run through the view model. The
 * screen builds it with kind 1, its only kind.
 */
public final class BenchmarkAction implements w1.a_2 {
    public final BenchmarkViewModel viewModel;
    public final Context context;

    public BenchmarkAction(BenchmarkViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object a() {
        viewModel.runBenchmark(context);
        return k1.l_2.a;
    }
}
