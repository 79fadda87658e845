// Stand-in for the Compose owner (AndroidComposeView) under a minified name: only its end-of-apply listeners.
package l0;

import kotlin.jvm.functions.Function0;

/** The owner of a layout tree; r0 holds the tasks to run when the current changes have been applied. */
public class u_2 {
    public final E.d_2 r0 = new E.d_2(new Function0[16]);
}
