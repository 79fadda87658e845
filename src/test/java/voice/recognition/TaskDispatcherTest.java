/*
 * Checks each of TaskDispatcher's kinds 0 to 3 by running it once on a real target. Kind 0 passes
 * a typeface to a font callback, and kind 1 merges a LongSparseArray into a SparseTable. Kind 2
 * writes the app's lastUpdateTime to a marker file after a 5 s delay on the main looper, and kind
 * 3 registers a listener that links a host to a request.
 */
package voice.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import components.ComponentHost;
import components.ComponentRequest;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sparse.SparseTable;
import startup.ContextTask;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @Test
    public void eachKindDoesItsTask() throws Exception {
        Typeface[] seen = new Typeface[1];
        // Kind 0 must hand the given typeface to the FontRequest's callback.
        new TaskDispatcher(new fonts.FontRequest(tf -> seen[0] = tf), 0, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, seen[0]);

        SparseTable table = new SparseTable();
        table.entries.put(1L, "old");
        table.entries.put(2L, "kept");
        LongSparseArray<Object> in = new LongSparseArray<>();
        in.put(1L, "new");
        in.put(9L, "added");
        // Kind 1 merges the array into the table: {1:old, 2:kept} merged with {1:new, 9:added}
        // gives three entries, where key 1 is overwritten, key 9 is added and key 2 is kept.
        new TaskDispatcher(table, 1, in).run();
        assertEquals(3, table.entries.size());
        assertEquals("new", table.entries.get(1L));
        assertEquals("kept", table.entries.get(2L));
        assertEquals("added", table.entries.get(9L));

        Context ctx = RuntimeEnvironment.getApplication();
        File marker = new File(ctx.getFilesDir(), ContextTask.MARKER);
        // Kind 2 has a null target and works only from the context it is given.
        new TaskDispatcher(null, 2, ctx).run();
        // 4999 ms is 1 ms short of the delay; the next 1000 ms passes it.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertFalse(marker.exists()); // not before 5 s
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        try (DataInputStream m = new DataInputStream(new FileInputStream(marker))) {
            // The marker holds the package's lastUpdateTime as one big-endian long.
            assertEquals(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime, m.readLong());
        }

        ComponentHost host = new ComponentHost();
        ComponentRequest request = new ComponentRequest();
        // Kind 3 must add exactly one listener that refers to both this host and this request.
        new TaskDispatcher(host, 3, request).run();
        assertEquals(1, host.listeners.size());
        assertSame(request, host.listeners.get(0).request);
        assertSame(host, host.listeners.get(0).host);
    }
}
