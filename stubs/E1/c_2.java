// Stand-in for kotlin.io.FileTreeWalk.FileTreeWalkIterator under its minified name.
package E1;

import java.io.File;
import java.util.Iterator;

/** The files of a walk, one by one (hands on to kotlin's FileTreeWalk iterator). */
public final class c_2 implements Iterator<File> {
    private final Iterator<File> files;

    public c_2(f_2 walk) {
        this.files = walk.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
