// Stand-in for kotlin.text.Charsets under its minified name (a = UTF_8).
package F1;

import java.nio.charset.Charset;

/** Character sets (hands on to kotlin.text.Charsets). */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
