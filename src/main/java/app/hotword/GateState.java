package app.hotword;

// Level-gate state.
public final class GateState {
    public float smoothedDb;
    public final float openDb = -52f;
    public float floorDb = -70f;
    public float levelDb = -90f;
    public int holdCount;
    public int frameCount;
    public final int holdFrames = 20;

    /**
     * Only smoothedDb comes from the caller; the other fields start at fixed values.
     */
    public GateState(float initialDb) {
        this.smoothedDb = initialDb;
    }
}
