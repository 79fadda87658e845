// Stand-in for androidx.compose.runtime.Composition + Recomposer: runs a root composable and recomposes it.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import runtime.ComposeContext;
import runtime.RestartScope;

/**
 * One composition: a root composable, its remembered slots and the tree its last pass emitted. A
 * write to any state marks every live composition dirty and posts one recomposition to the main
 * looper; a recomposition re-runs the outermost restart scope (or the content) from scratch.
 */
public final class Composition {
    private static final List<Composition> live = new CopyOnWriteArrayList<>();
    private static final Object lock = new Object();
    private static boolean posted;

    private final Context context;
    private final compose.ComposerHandle composer;
    private final ComposeContext.Group root = new ComposeContext.Group();
    private Object content;
    private Node tree = new Node("Root");
    private RestartScope rootScope;
    private CoroutineScope scope;
    private volatile boolean dirty;
    private boolean composing;
    private boolean disposed;

    public Composition(Context context) {
        this.context = context;
        this.composer = new compose.ComposerHandle(this);
    }

    /** Sets the root composable (a Function2 of composer and changed flags); composes on next compose(). */
    public void setContent(Object content) {
        // Unlike Compose's setContent, which throws once the composition is disposed, this accepts
        // the content and later compose() calls then do nothing.
        this.content = content;
        this.rootScope = null;
        this.dirty = true;
    }

    /** Composes now (on the calling thread, which must be the main one). */
    public void compose() {
        if (disposed || content == null || composing) {
            return;
        }
        if (!live.contains(this)) {
            live.add(this);
        }
        dirty = false;
        composing = true;
        try {
            HashMap<C.A_2, Object> base = new HashMap<>();
            base.put(l0.T_2.b, context);
            float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
            Object body = content;
            int changed = 0;
            if (rootScope != null && rootScope.block() != null) {
                body = rootScope.block();
                changed = 1;
            }
            tree = composer.composeRoot(root, body, changed, base, density);
            rootScope = composer.rootScope();
        } finally {
            composing = false;
        }
    }

    /** Ends the composition: remembered values are forgotten and its effects cancelled. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        live.remove(this);
        composer.forgetAll(root);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
        }
    }

    /** The tree the last pass emitted. */
    public Node tree() {
        return tree;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** The scope effects of this composition run in: main looper, cancelled on dispose. */
    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    /** A state was written: every live composition recomposes on the main looper. */
    public static void invalidateAll() {
        for (Composition c : live) {
            c.dirty = true;
        }
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return;
        }
        synchronized (lock) {
            if (posted) {
                return;
            }
            posted = true;
        }
        // Recomposition runs as a plain main-looper message rather than on the next display frame
        // through the Recomposer's frame clock.
        new Handler(main).post(() -> {
            synchronized (lock) {
                posted = false;
            }
            flush();
        });
    }

    /** Recomposes every dirty composition now, when called on the main thread. */
    public static void flush() {
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() != main) {
            return;
        }
        for (Composition c : live) {
            if (c.dirty) {
                c.compose();
            }
        }
    }
}
