// Stand-in for androidx.activity.result.ActivityResultRegistry (ComponentActivity's) under its minified name.
package c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The activity's result registry: a key registers a contract and a callback and gets a request
 * code; launching asks the activity (for permissions, Activity.requestPermissions) and the
 * activity hands the answer back by request code.
 */
public final class j_2 {
    /** Request code by key. */
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    /** Keys launched and not yet answered. */
    public final ArrayList<String> d = new ArrayList<>();

    private final Activity activity;
    private final HashMap<Integer, String> keyByCode = new HashMap<>();
    private final HashMap<String, Function1> callbacks = new HashMap<>();
    private final HashMap<String, E0.c_2> contracts = new HashMap<>();
    /**
     * Codes count up from 0x10000 here, while the library picks random codes from that value up.
     */
    private int nextRequestCode = 0x10000;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    /** register(key, contract, callback): the launcher for the key (re-registering keeps the code). */
    public f.d_2 register(String key, E0.c_2 contract, Function1 callback) {
        if (!b.containsKey(key)) {
            int code = nextRequestCode++;
            b.put(key, code);
            keyByCode.put(code, key);
        }
        callbacks.put(key, callback);
        contracts.put(key, contract);
        return new f.d_2(this, key, contract);
    }

    /**
     * unregister(key): the key's launcher can no longer launch. A key launched and not yet answered
     * keeps its request code, so the answer still reaches it once it registers again.
     */
    public void unregister(String key) {
        if (!d.contains(key)) {
            Integer code = b.remove(key);
            if (code != null) {
                keyByCode.remove(code);
            }
        }
        callbacks.remove(key);
        contracts.remove(key);
    }

    /**
     * onLaunch(requestCode, contract, input). For the permissions contract: when every permission
     * is already granted the answer is posted at once, otherwise the activity asks for them.
     */
    public void b(int requestCode, E0.c_2 contract, Object input) {
        // Only permission requests are handled, while the library's registry also starts
        // activities and intent senders.
        String[] permissions = (String[]) input;
        Map<String, Boolean> granted = contract.synchronousResult(activity, permissions);
        if (granted != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, granted));
            return;
        }
        activity.requestPermissions(permissions, requestCode);
    }

    /** The activity's answer to a permissions request; false when the code is not this registry's. */
    public boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        return dispatchResult(requestCode, contracts.get(key).parseResult(permissions, grantResults));
    }

    private boolean dispatchResult(int requestCode, Object result) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        Function1 callback = callbacks.get(key);
        // With no callback the result is dropped, while the library stores it and delivers it when
        // the key registers again.
        if (callback != null) {
            callback.invoke(result);
        }
        return true;
    }
}
