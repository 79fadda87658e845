// Stand-in for a Compose runtime flag constant under its minified name.
package C;

/** A runtime flag the activity reads on construction; always 0 here. */
public abstract class b_2 {
    public static final int b = 0;
}
