package wake;

/**
 * What HotwordDetector reports for a chunk: an AcceptedWake or a RejectedWake (both extend
 * c0.c_2, which implements this type).
 */
public interface Result {
}
