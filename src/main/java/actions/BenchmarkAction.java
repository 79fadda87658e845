package actions;

import android.content.Context;

import viewmodel.BenchmarkViewModel;

/**
 * Click handler of the Bench tab's run button. Kind 1 (the only one the screen builds) starts a
 * benchmark run through the view model.
 */
public final class BenchmarkAction implements w1.a_2 {
    public final BenchmarkViewModel viewModel;
    public final int kind;
    public final Context context;

    public BenchmarkAction(BenchmarkViewModel viewModel, int kind, Context context) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        if (kind == 1) {
            viewModel.runBenchmark(context);
        }
        return k1.l_2.a;
    }
}
