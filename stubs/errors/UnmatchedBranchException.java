// Stand-in for kotlin.NoWhenBranchMatchedException under a readable name.
package errors;

/** Thrown when a {@code when} over an enum meets a value none of its branches covers. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
