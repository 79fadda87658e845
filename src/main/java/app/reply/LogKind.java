package app.reply;

/** What a log entry is about. */
public enum LogKind {
    Service,
    Wake,
    Reject,
    /**
     * Mic entries come from MicRecordingCallback when the microphone is taken or given back.
     */
    Mic,
    Assistant,
    Bench;

    LogKind() {
    }
}
