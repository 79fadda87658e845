/*
 * Extracts the bundled speech model from the app assets into filesDir/model and opens it with
 * org.vosk Model. A marker file inside that directory records a finished copy. Without it, the old
 * tree is deleted bottom-up, collectAssets lists every leaf asset under model recursively, each
 * asset is streamed to the matching file with a progress fraction, and the marker is written last.
 * The loaded model is published in SpeechModel.model and returned.
 */
package app.hotword;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.vosk.Model;

/**
 * Prepares the speech model; each call to invoke builds a fresh instance through create and runs
 * invokeSuspend, which reports progress between 0 and 1.
 */
public final class ModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 onProgress;

    public ModelLoader(Context context, Function1 onProgress, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.onProgress = onProgress;
    }

    // Collects the paths of all leaf assets below the given asset path.
    public static final void collectAssets(Context ctx, ArrayList<String> acc, String path) throws IOException {
        String[] children = ctx.getAssets().list(path);
        // A null listing counts as no children, so the path is kept as a leaf.
        if (children == null) children = new String[0];
        if (children.length == 0) {
            acc.add(path);
        } else {
            int length = children.length;
            int index = 0;
            while (index < length) {
                String child = children[index];
                index++;
                // Children are joined with '/', e.g. model plus am gives model/am, so every
                // collected path starts with the starting path.
                collectAssets(ctx, acc, path + "/" + child);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModelLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only context and onProgress carry over to the new instance; the scope argument is not
        // used.
        return new ModelLoader(context, onProgress, completion);
    }

    // Copies the bundled model from the assets into filesDir/model unless the marker file
    // is there, then loads it and stores it in SpeechModel.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failure handed in as the resume result is rethrown before any file work starts.
            ResultKt.throwOnFailure(result);
            File dir = new File(this.context.getFilesDir(), "model");
            Context ctx = this.context;
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            File filesDir = ctx.getFilesDir();
            // The marker sits in the same directory as dir, so its presence means an earlier run
            // completed the copy.
            if (!new File(new File(filesDir, "model"), ".ok-small-en-us-0.15").exists()) {
                // Bottom-up order yields files before their directories and dir itself last, so
                // each directory is emptied before its own delete is tried.
                FileTreeWalk walk = FilesKt.walkBottomUp(dir);
                Iterator walker = walk.iterator();
                boolean allDeleted = true;
                while (true) {
                    if (walker.hasNext()) {
                        File element = (File) walker.next();
                        // A failed delete counts only when the file still exists afterwards.
                        if (!element.delete() && element.exists()) {
                            allDeleted = false;
                        }
                    } else {
                        ArrayList<String> assets = new ArrayList<>();
                        Context collectContext = this.context;
                        collectAssets(collectContext, assets, "model");
                        int index = 0;
                        Context assetContext = this.context;
                        Function1 onProgress = this.onProgress;
                        for (String asset : assets) {
                            int assetIndex = index;
                            index++;
                            if (assetIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(asset, "<this>");
                            // Strips the six-character model/ prefix, so model/a/b.bin is written
                            // to dir/a/b.bin.
                            String suffix = StringsKt.startsWith(asset, "model/", false) ? asset.substring(6) : asset;
                            Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                            File out = new File(dir, suffix);
                            File parentFile = out.getParentFile();
                            // Creates dir and any nested folders, which the delete pass removed or
                            // a first run never had.
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            InputStream input = assetContext.getAssets().open(asset);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(out);
                                try {
                                    Intrinsics.checkNotNull(input);
                                    ByteStreamsKt.copyTo(input, fileOutputStream, 65536);
                                } catch (Throwable copyError) {
                                    try {
                                        throw copyError;
                                    } catch (Throwable closeError) {
                                        CloseableKt.closeFinally(fileOutputStream, copyError);
                                        throw closeError;
                                    }
                                }
                                CloseableKt.closeFinally(fileOutputStream, null);
                            } catch (Throwable outputError) {
                                try {
                                    throw outputError;
                                } catch (Throwable closeError) {
                                    CloseableKt.closeFinally(input, outputError);
                                    throw closeError;
                                }
                            }
                            CloseableKt.closeFinally(input, null);
                            // After each file the fraction is (i + 1) / n, e.g. the third of 12
                            // assets reports 0.25 and the last reports 1.
                            onProgress.invoke(Float.valueOf((assetIndex + 1.0f) / assets.size()));
                        }
                        // The marker is written only after every asset is copied, so an
                        // interrupted run leaves no marker and the next run redoes the copy.
                        FilesKt.writeText(new File(dir, ".ok-small-en-us-0.15"), "ok", Charsets.UTF_8);
                        break;
                    }
                }
            }
            // Sent even when the copy was skipped, so listeners always get a final 1.
            this.onProgress.invoke(Float.valueOf(1.0f));
            String path = dir.getAbsolutePath();
            Model model = new Model(path);
            // Stored in the static field before returning, so SpeechModel holds the loaded model.
            SpeechModel.model = model;
            return model;
        } catch (Throwable undeclared) {
            // Checked exceptions from file I/O or model loading escape through sneakyThrow,
            // because invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
