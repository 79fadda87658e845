/*
 * Immutable pair of a launch handle and the callback state that goes with it.
 */
package app.result;

import adapters.LaunchHandle;
import callbacks.ResultCallback;

public final class ResultPair {
    public final LaunchHandle launcher;
    public final ResultCallback state;

    public ResultPair(LaunchHandle launcher, ResultCallback state) {
        this.launcher = launcher;
        this.state = state;
    }
}
