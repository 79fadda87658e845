package wake;

/**
 * What HotwordDetector reports for a chunk: an AcceptedWake or a RejectedWake.
 */
public interface Result {
}
