/*
 * Immutable record of one heard phrase, its reply and the reply source, stamped with the
 * construction time.
 */
package app.reply;

import kotlin.jvm.internal.Intrinsics;

/** One exchange the engine heard and answered. */
public final class Turn {
    public final String heard;
    public final String reply;
    public final String source;
    public final long atMs;

    public Turn(String heard, String reply, String source) {
        // The timestamp is taken here, not passed in, so two turns built from the same strings in
        // different milliseconds are not equal.
        long now = System.currentTimeMillis();
        // Only reply is null-checked; hashCode also calls heard.hashCode and source.hashCode.
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.heard = heard;
        this.reply = reply;
        this.source = source;
        this.atMs = now;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Turn)) {
            return false;
        }
        Turn turn = (Turn) o;
        String otherHeard = turn.heard;
        if (!Intrinsics.areEqual(this.heard, otherHeard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reply, turn.reply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, turn.source)) {
            return false;
        }
        // Time is compared last; identical strings built within one millisecond compare equal.
        return this.atMs == turn.atMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.atMs) + ((this.source.hashCode() + ((this.reply.hashCode() + (this.heard.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Turn(heard=" + this.heard + ", reply=" + this.reply + ", source=" + this.source + ", atMs=" + this.atMs + ")";
    }
}
