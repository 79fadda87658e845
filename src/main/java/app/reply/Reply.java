/*
 * Immutable reply text plus a source label, compared and hashed by both fields.
 */
package app.reply;

import kotlin.jvm.internal.Intrinsics;

/** What Enigma said back. [source] tells where the reply came from. */
public final class Reply {
    public final String text;
    public final String source;

    /**
     * Only text is null-checked; hashCode also calls source.hashCode, so it needs a non-null
     * source as well.
     */
    public Reply(String text, String source) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reply)) {
            return false;
        }
        Reply other = (Reply) o;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31 fold: the text hash times 31 plus the source hash, consistent with equals.
        return this.source.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Reply(text=" + this.text + ", source=" + this.source + ")";
    }
}
