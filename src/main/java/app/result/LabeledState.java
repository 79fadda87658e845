/*
 * Immutable holder that pairs a ResultHost source with a string label and its ResultCallback. It
 * adds no behavior to the Result base it extends.
 */
package app.result;

import callbacks.ResultCallback;
import host.ResultHost;
import support.Result;

public final class LabeledState extends Result {
    public final ResultHost source;
    public final String label;
    public final ResultCallback state;

    public LabeledState(ResultHost source, String label, ResultCallback state) {
        this.source = source;
        this.label = label;
        this.state = state;
    }
}
