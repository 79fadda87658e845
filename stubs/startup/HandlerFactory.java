// Stand-in for androidx.core's API 28 handler helper (Handler.createAsync) under a readable name.
package startup;

import android.os.Handler;
import android.os.Looper;

/** Makes a handler whose messages are not held back by sync barriers (API 28+). */
public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
