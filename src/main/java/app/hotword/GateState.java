/*
 * Mutable level-gate state. The caller supplies the margin, while floor, level, hold count and
 * frame count start at fixed values and are then updated through public fields or setters by
 * whatever code holds the instance.
 */
package app.hotword;

// Level-gate state.
public final class GateState {
    public float marginDb;
    /**
     * openDb and holdFrames are fixed at -52 dB and 20 frames; marginDb can change only through
     * its public field, since it has no setter.
     */
    public final float openDb = -52f;
    public float floorDb = -70f;
    public float levelDb = -90f;
    public int holdCount;
    public int frameCount;
    public final int holdFrames = 20;

    /**
     * Only the gate margin comes from the caller; the other fields start at fixed values.
     */
    public GateState(float marginDb) {
        this.marginDb = marginDb;
    }

    public final float getMarginDb() {
        return marginDb;
    }

    public final float getOpenDb() {
        return openDb;
    }

    public final float getFloorDb() {
        return floorDb;
    }

    public final void setFloorDb(float floorDb) {
        this.floorDb = floorDb;
    }

    public final float getLevelDb() {
        return levelDb;
    }

    public final void setLevelDb(float levelDb) {
        this.levelDb = levelDb;
    }

    public final int getHoldCount() {
        return holdCount;
    }

    public final void setHoldCount(int holdCount) {
        this.holdCount = holdCount;
    }

    public final int getFrameCount() {
        return frameCount;
    }

    public final void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public final int getHoldFrames() {
        return holdFrames;
    }
}
