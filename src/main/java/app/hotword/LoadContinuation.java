package app.hotword;

/**
 * Continuation state of ModelLoader2.loadModel.
 */
public final class LoadContinuation extends q1.c_2 {
    public Object data;
    public Object result;
    public int label;
    public O1.a_2 scope;
    public w1.c_2 nextStep;
    public final ModelLoader2 loader;

    public LoadContinuation(ModelLoader2 loader, q1.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then re-enters loadModel with this
        // same object.
        label |= Integer.MIN_VALUE;
        return loader.loadModel(null, null, this);
    }
}
