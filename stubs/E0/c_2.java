// Stand-in for an R8-merged class: the request-several-permissions contract (new c_2(15)) and the
// gradient brush factories (h, m, n).
package E0;

public class c_2 {
    // --- the activity-result contract (kind 15 = RequestMultiplePermissions) ---

    public c_2(int kind) {
    }

    /**
     * getSynchronousResult: when every permission asked for is already granted, the answer (all
     * true) without asking; otherwise null. An empty request answers an empty map.
     */
    public java.util.Map<String, Boolean> synchronousResult(android.content.Context context, String[] permissions) {
        java.util.LinkedHashMap<String, Boolean> granted = new java.util.LinkedHashMap<>();
        for (String permission : permissions) {
            if (z1.a_2.j(context, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            granted.put(permission, Boolean.TRUE);
        }
        return granted;
    }

    /** parseResult: each permission asked for, with whether it was granted. */
    public java.util.Map<String, Boolean> parseResult(String[] permissions, int[] grantResults) {
        java.util.LinkedHashMap<String, Boolean> granted = new java.util.LinkedHashMap<>();
        if (permissions == null || grantResults == null) {
            return granted;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }

    // --- gradient brushes and the rectangle shape (V.o_2.a_3 is a c_2 of kind -1) ---

    /** Brush.horizontalGradient(colors). */
    public static V.B_2 h(java.util.List colors) {
        return new graphics.BrushValue("horizontalGradient", colors, "");
    }

    /** Brush.radialGradient(colors, center, radius) with the default tile mode. */
    public static V.B_2 m(java.util.List colors, long center, float radius, int defaults) {
        // The defaults mask is ignored, so centre and radius are used as passed even where the
        // mask marks them defaulted; the library would substitute its defaults there.
        return new graphics.BrushValue("radialGradient", colors, " at " + U.c_2.text(center) + " r=" + radius);
    }

    /** Brush.verticalGradient(colors). */
    public static V.B_2 n(java.util.List colors) {
        return brushes.BrushFactory.gradient(colors);
    }
}
