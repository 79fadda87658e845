/*
 * Holds one benchmark arm's results: a name, a recall value, a false-alarm rate per hour and a
 * false-alarm count. It gives value equality, hashing and a text form over all four fields.
 */
package app.benchmark;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class Arm {
    public final String name;
    public final double recall;
    public final double faHours;
    public final int falseAlarms;

    public Arm(String name, double recall, double faHours, int falseAlarms) {
        this.name = name;
        this.recall = recall;
        this.faHours = faHours;
        this.falseAlarms = falseAlarms;
    }

    /** One arm (or preset) object {@code {"name", "recall", "fa_h", "fa"}} of desktop_summary.json. */
    public static Arm fromJson(JSONObject o) throws JSONException {
        // Every key is required. getString, getDouble and getInt throw JSONException when a key is
        // missing or cannot be converted, so one bad entry fails the whole parse.
        return new Arm(o.getString("name"), o.getDouble("recall"), o.getDouble("fa_h"), o.getInt("fa"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Arm)) {
            return false;
        }
        Arm arm = (Arm) obj;
        // Doubles go through Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0
        // differ.
        if (!Intrinsics.areEqual(this.name, arm.name) || Double.compare(this.recall, arm.recall) != 0 || Double.compare(this.faHours, arm.faHours) != 0 || this.falseAlarms != arm.falseAlarms) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual multiply-by-31 chain folds name, recall, faHours and falseAlarms in that
        // order. A null name throws NullPointerException here, although equals copes with it.
        int hashCode = this.name.hashCode() * 31;
        int recallHash = (Double.hashCode(this.recall) + hashCode) * 31;
        return Integer.hashCode(this.falseAlarms) + (Double.hashCode(this.faHours) + recallHash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Arm(name=");
        sb.append(this.name);
        sb.append(", recall=");
        sb.append(this.recall);
        sb.append(", faH=");
        sb.append(this.faHours);
        sb.append(", fa=");
        sb.append(this.falseAlarms);
        sb.append(")");
        return sb.toString();
    }
}
