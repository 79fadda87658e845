/*
 * Holds one desktop benchmark summary: clip and voice counts, negHours, positive and negative
 * counts, the arm list, maps of presets and of results by condition and by category, 50th and 90th
 * percentile latencies, and curves. It is a plain value with equality, hashing and a text form
 * over all twelve fields; nothing here checks the values or the element types of the raw
 * collections.
 */
package app.benchmark;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DesktopSummary {
    public final int clips;
    public final int voices;
    public final double negHours;
    public final int positiveCount;
    public final int negativeCount;
    public final ArrayList arms;
    /**
     * LinkedHashMap keeps insertion order for toString, but map equality ignores order, so two
     * summaries whose entries differ only in order are equal.
     */
    public final LinkedHashMap presets;
    public final LinkedHashMap byCondition;
    public final LinkedHashMap byCategory;
    public final int latencyP50;
    public final int latencyP90;
    public final LinkedHashMap curves;

    public DesktopSummary(int clips, int voices, double negHours, int positiveCount, int negativeCount, ArrayList arms, LinkedHashMap presets, LinkedHashMap byCondition, LinkedHashMap byCategory, int latencyP50, int latencyP90, LinkedHashMap curves) {
        this.clips = clips;
        this.voices = voices;
        this.negHours = negHours;
        this.positiveCount = positiveCount;
        this.negativeCount = negativeCount;
        this.arms = arms;
        this.presets = presets;
        this.byCondition = byCondition;
        this.byCategory = byCategory;
        this.latencyP50 = latencyP50;
        this.latencyP90 = latencyP90;
        this.curves = curves;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesktopSummary)) {
            return false;
        }
        DesktopSummary desktopSummary = (DesktopSummary) obj;
        // Doubles go through Double.compare. Lists and maps use their own equals, so arms order
        // matters while map order does not, and a null collection here throws
        // NullPointerException.
        if (this.clips != desktopSummary.clips || this.voices != desktopSummary.voices || Double.compare(this.negHours, desktopSummary.negHours) != 0 || this.positiveCount != desktopSummary.positiveCount || this.negativeCount != desktopSummary.negativeCount || !this.arms.equals(desktopSummary.arms) || !this.presets.equals(desktopSummary.presets) || !this.byCondition.equals(desktopSummary.byCondition) || !this.byCategory.equals(desktopSummary.byCategory) || this.latencyP50 != desktopSummary.latencyP50 || this.latencyP90 != desktopSummary.latencyP90 || !this.curves.equals(desktopSummary.curves)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All twelve fields are folded in declaration order, starting from clips times 31. A null
        // collection throws NullPointerException here as well.
        return this.curves.hashCode() + C.m_2.b(this.latencyP90, C.m_2.b(this.latencyP50, (this.byCategory.hashCode() + ((this.byCondition.hashCode() + ((this.presets.hashCode() + ((this.arms.hashCode() + C.m_2.b(this.negativeCount, C.m_2.b(this.positiveCount, (Double.hashCode(this.negHours) + C.m_2.b(this.voices, Integer.hashCode(this.clips) * 31, 31)) * 31, 31), 31)) * 31)) * 31)) * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Some labels in the text form are shorter than the field names: nPos, nNeg, byCond and
        // byCat.
        StringBuilder sb = new StringBuilder("DesktopSummary(clips=");
        sb.append(this.clips);
        sb.append(", voices=");
        sb.append(this.voices);
        sb.append(", negHours=");
        sb.append(this.negHours);
        sb.append(", nPos=");
        sb.append(this.positiveCount);
        sb.append(", nNeg=");
        sb.append(this.negativeCount);
        sb.append(", arms=");
        sb.append(this.arms);
        sb.append(", presets=");
        sb.append(this.presets);
        sb.append(", byCond=");
        sb.append(this.byCondition);
        sb.append(", byCat=");
        sb.append(this.byCategory);
        sb.append(", latencyP50=");
        sb.append(this.latencyP50);
        sb.append(", latencyP90=");
        sb.append(this.latencyP90);
        sb.append(", curves=");
        sb.append(this.curves);
        sb.append(")");
        return sb.toString();
    }
}
