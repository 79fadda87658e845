/*
 * Value record of one rejected wake: when it happened, the stage that rejected it, the reason and
 * the heard text. equals, hashCode and toString cover all four fields.
 */
package app.hotword;

import kotlin.jvm.internal.Intrinsics;

// A wake rejected by a pipeline stage.
public final class RejectedWake implements wake.Result {
    public final long atMs;
    public final String stage;
    public final String reason;
    public final String heard;

    public RejectedWake(long atMs, String stage, String reason, String heard) {
        // reason and heard must be non-null and throw here otherwise; stage gets no such check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(heard, "heard");
        this.atMs = atMs;
        this.stage = stage;
        this.reason = reason;
        this.heard = heard;
    }

    public final String toString() {
        return "Rejected(atMs=" + this.atMs + ", stage=" + this.stage + ", reason=" + this.reason + ", heard=" + this.heard + ")";
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.atMs) * 31;
        // Each field is folded in declaration order with multiplier 31, matching the fields that
        // equals compares.
        hash = (this.stage.hashCode() + hash) * 31;
        hash = (this.reason.hashCode() + hash) * 31;
        return this.heard.hashCode() + hash;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RejectedWake)) return false;
        RejectedWake rejectedWake = (RejectedWake) o;
        // Intrinsics.areEqual compares strings by equals and also treats two nulls as equal.
        return this.atMs == rejectedWake.atMs && Intrinsics.areEqual(this.stage, rejectedWake.stage) && Intrinsics.areEqual(this.reason, rejectedWake.reason) && Intrinsics.areEqual(this.heard, rejectedWake.heard);
    }
}
