/*
 * Builds a fixed fallback Reply that quotes the heard text and is tagged offline.
 */
package app.reply;

public final class OfflineReply {

    public static final Reply offlineReply(String heard) {
        return new Reply("I heard \"" + heard + "\". I can't reach the assistant service right now, but the wake word and transcription ran fully on this phone.", "offline");
    }
}
