/*
 * Immutable log record; EngineStore.addLog stamps each one with System.currentTimeMillis and
 * prepends it to the capped logs list. Two entries are equal only when time, kind, title and
 * detail all match.
 */
package app.reply;

import kotlin.jvm.internal.Intrinsics;

/** One thing the engine did, for the log. */
public final class LogEntry {
    public final long atMs;
    public final LogKind kind;
    public final String title;
    public final String detail;

    /**
     * Only title and detail are null-checked; kind is not, yet hashCode calls kind.hashCode.
     */
    public LogEntry(long atMs, LogKind kind, String title, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.atMs = atMs;
        this.kind = kind;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogEntry)) {
            return false;
        }
        LogEntry entry = (LogEntry) o;
        if (this.atMs != entry.atMs) {
            return false;
        }
        if (this.kind != entry.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, entry.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31 fold over atMs, kind, title and detail, the same fields equals compares.
        return this.detail.hashCode() + ((this.title.hashCode() + ((this.kind.hashCode() + (Long.hashCode(this.atMs) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LogEntry(atMs=" + this.atMs + ", kind=" + this.kind + ", title=" + this.title + ", detail=" + this.detail + ")";
    }
}
