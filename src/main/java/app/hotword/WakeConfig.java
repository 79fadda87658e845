/*
 * Immutable set of wake-detection settings: four feature flags, a minimum word duration, spotter
 * and verifier confidence thresholds, a gate margin in dB and a cooldown. Presets come from two
 * paths: the mask constructor fills defaults for BALANCED and NAIVE_BASELINE, while strict and
 * sensitive call the full constructor, and ALL gathers three presets. copy derives variants but
 * always keeps minWordSec, spotMinConf and cooldownMs from the source.
 */
package app.hotword;

import C.m_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Knob bundle for one pipeline run, with named presets.
 */
public final class WakeConfig {
    public final String name;
    public final boolean defences;
    public final boolean requireHey;
    public final boolean durationPrior;
    public final double minWordSec;
    public final boolean verifier;
    public final double spotMinConf;
    public final double verifyMinConf;
    public final float gateMarginDb;
    /**
     * Mask 1023 sets all ten bits: name Balanced, all four flags on, minWordSec 0.33, spotMinConf
     * 0.5, verifyMinConf 0.8, margin 9 dB and cooldown 1500 ms.
     */
    public static final WakeConfig BALANCED = new WakeConfig(null, 0.0d, 0.0d, 0.0f, 1023);
    /**
     * Mask 976 sets only bits 16, 64, 128, 256 and 512, so all four flags are off while
     * minWordSec, verifyMinConf and the margin get the same defaults as BALANCED.
     */
    public static final WakeConfig NAIVE_BASELINE = new WakeConfig("Naive baseline", 0.0d, 0.0d, 0.0f, 976);
    /**
     * Must stay below BALANCED, because static fields initialize in order and an earlier position
     * would put null in the list. The order is Strict, BALANCED, Sensitive.
     */
    public static final List<WakeConfig> ALL = CollectionsKt.listOf(new WakeConfig[]{strict(), BALANCED, sensitive()});
    /**
     * Every preset here uses 1500 ms, and copy carries the source value over unchanged.
     */
    public final int cooldownMs;

    // Bits of mask take the matching value from config instead of the argument; the name is always the argument.
    public static WakeConfig copy(WakeConfig config, String name, boolean defences, boolean requireHey, boolean durationPrior, boolean verifier, double verifyMinConf, float gateMarginDb, int mask) {
        // For example, mask 894 sets bits 2, 4, 8, 32 and 256 but not 128, so the flags and margin
        // come from config while verifyMinConf comes from the argument.
        if ((mask & 2) != 0) {
            defences = config.defences;
        }
        if ((mask & 4) != 0) requireHey = config.requireHey;
        if ((mask & 8) != 0) durationPrior = config.durationPrior;
        if ((mask & 32) != 0) verifier = config.verifier;
        if ((mask & 128) != 0) verifyMinConf = config.verifyMinConf;
        if ((mask & 256) != 0) gateMarginDb = config.gateMarginDb;
        // The name check runs after the mask is applied, so a null name throws whatever the mask
        // is.
        Intrinsics.checkNotNullParameter(name, "name");
        return new WakeConfig(name, defences, requireHey, durationPrior, config.minWordSec, verifier, config.spotMinConf, verifyMinConf, gateMarginDb, config.cooldownMs);
    }

    // Set bits of mask replace the matching argument (or flag) with its default.
    public WakeConfig(String name, double minWordSec, double verifyMinConf, float gateMarginDb, int mask) {
        // Flags have no parameters, so bits 2, 4, 8 and 32 alone turn on defences, requireHey,
        // durationPrior and verifier; spotMinConf is always 0.5 and cooldownMs is always 1500.
        this((mask & 1) != 0 ? "Balanced" : name, (mask & 2) != 0, (mask & 4) != 0, (mask & 8) != 0, (mask & 16) != 0 ? 0.33d : minWordSec, (mask & 32) != 0, 0.5d, (mask & 128) != 0 ? 0.8d : verifyMinConf, (mask & 256) != 0 ? 9.0f : gateMarginDb, 1500);
    }

    public WakeConfig(String name, boolean defences, boolean requireHey, boolean durationPrior, double minWordSec, boolean verifier, double spotMinConf, double verifyMinConf, float gateMarginDb, int cooldownMs) {
        // Only name is checked; numeric values are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.defences = defences;
        this.requireHey = requireHey;
        this.durationPrior = durationPrior;
        this.minWordSec = minWordSec;
        this.verifier = verifier;
        this.spotMinConf = spotMinConf;
        this.verifyMinConf = verifyMinConf;
        this.gateMarginDb = gateMarginDb;
        this.cooldownMs = cooldownMs;
    }

    public final boolean getDefences() {
        return defences;
    }

    public final boolean getRequireHey() {
        return requireHey;
    }

    public final boolean getDurationPrior() {
        return durationPrior;
    }

    public final double getMinWordSec() {
        return minWordSec;
    }

    public final boolean getVerifier() {
        return verifier;
    }

    public final double getSpotMinConf() {
        return spotMinConf;
    }

    public final double getVerifyMinConf() {
        return verifyMinConf;
    }

    public final float getGateMarginDb() {
        return gateMarginDb;
    }

    public final int getCooldownMs() {
        return cooldownMs;
    }

    private static WakeConfig strict() {
        // All flags on, with a longer minimum word of 0.36 s, a verifier threshold of 0.95 and a
        // 10 dB margin, each higher than BALANCED's 0.33 s, 0.8 and 9 dB.
        return new WakeConfig("Strict", true, true, true, 0.36d, true, 0.5d, 0.95d, 10.0f, 1500);
    }

    private static WakeConfig sensitive() {
        // Same flags, with a shorter minimum word of 0.3 s, a verifier threshold of 0.5 and a 7 dB
        // margin, each lower than BALANCED.
        return new WakeConfig("Sensitive", true, true, true, 0.3d, true, 0.5d, 0.5d, 7.0f, 1500);
    }

    @Override
    public final String toString() {
        return "WakeConfig(name=" + this.name + ", defences=" + this.defences + ", requireHey=" + this.requireHey + ", durationPrior=" + this.durationPrior + ", minWordSec=" + this.minWordSec + ", verifier=" + this.verifier + ", spotMinConf=" + this.spotMinConf + ", verifyMinConf=" + this.verifyMinConf + ", gateMarginDb=" + this.gateMarginDb + ", cooldownMs=" + this.cooldownMs + ")";
    }

    public final int hashCode() {
        // Folds all ten fields in declaration order with multiplier 31, the same fields that
        // equals compares.
        int hash = m_2.d(m_2.d(m_2.d(this.name.hashCode() * 31, 31, this.defences), 31, this.requireHey), 31, this.durationPrior);
        hash = m_2.d((Double.hashCode(this.minWordSec) + hash) * 31, 31, this.verifier);
        hash = (Double.hashCode(this.spotMinConf) + hash) * 31;
        hash = (Double.hashCode(this.verifyMinConf) + hash) * 31;
        hash = m_2.a(this.gateMarginDb, hash, 31);
        return Integer.hashCode(this.cooldownMs) + hash;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WakeConfig)) return false;
        WakeConfig wakeConfig = (WakeConfig) o;
        // Double and float fields use compare, so NaN equals NaN and 0.0 differs from -0.0, in
        // step with the hash.
        return Intrinsics.areEqual(this.name, wakeConfig.name) && this.defences == wakeConfig.defences && this.requireHey == wakeConfig.requireHey && this.durationPrior == wakeConfig.durationPrior && Double.compare(this.minWordSec, wakeConfig.minWordSec) == 0 && this.verifier == wakeConfig.verifier && Double.compare(this.spotMinConf, wakeConfig.spotMinConf) == 0 && Double.compare(this.verifyMinConf, wakeConfig.verifyMinConf) == 0 && Float.compare(this.gateMarginDb, wakeConfig.gateMarginDb) == 0 && this.cooldownMs == wakeConfig.cooldownMs;
    }
}
