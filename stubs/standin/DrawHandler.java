// Stand-in for a Compose draw modifier (drawBehind, Canvas): a block run against a draw context.
package standin;

/** A modifier element that draws; it is run once per composition against its node's draw context. */
public interface DrawHandler {
    void draw(C.Z0_2 context);
}
