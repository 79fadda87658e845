// Stand-in for kotlin.io.FileTreeWalk (walkBottomUp, as deleteRecursively walks) under its minified name.
package E1;

import java.io.File;

/** A walk over a file tree, children before their directory (hands on to kotlin's FileTreeWalk). */
public final class f_2 {
    final kotlin.io.FileTreeWalk walk;

    public f_2(File start) {
        this.walk = kotlin.io.FilesKt.walkBottomUp(start);
    }
}
