/*
 * Holds one stage row: key, title, value text, a hot flag and a tint colour packed in a long. It
 * gives value equality, hashing and a text form.
 */
package app.benchmark;

import kotlin.jvm.internal.Intrinsics;

public final class Stage {
    public final String key;
    public final String title;
    public final String value;
    public final boolean hot;
    public final long tint;

    public Stage(String key, String title, String value, boolean hot, long tint) {
        // Only value is null-checked. key and title are not, although hashCode dereferences all
        // three.
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.title = title;
        this.value = value;
        this.hot = hot;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stage)) {
            return false;
        }
        Stage stage = (Stage) obj;
        // tint is compared through V.t_2.c rather than with ==.
        if (!Intrinsics.areEqual(this.key, stage.key) || !Intrinsics.areEqual(this.title, stage.title) || !Intrinsics.areEqual(this.value, stage.value) || this.hot != stage.hot || !V.t_2.c(this.tint, stage.tint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int d = C.m_2.d((this.value.hashCode() + ((this.title.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31, 31, this.hot);
        int i = V.t_2.h;
        // The tint adds its raw long bits through Long.hashCode.
        return Long.hashCode(this.tint) + d;
    }

    @Override
    public final String toString() {
        // The tint is shown in the text form as the string that V.t_2.i returns, not as the raw
        // long.
        String tintText = V.t_2.i(this.tint);
        StringBuilder sb = new StringBuilder("Stage(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", hot=");
        sb.append(this.hot);
        sb.append(", tint=");
        sb.append(tintText);
        sb.append(")");
        return sb.toString();
    }
}
