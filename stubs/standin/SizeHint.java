// Stand-in for the size a Compose size modifier (size, width, height) gives a node.
package standin;

/** A modifier element that fixes a node's width and/or height in dp (NaN where it says nothing). */
public interface SizeHint {
    float widthDp();

    float heightDp();
}
