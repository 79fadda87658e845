/*
 * Checks that LayoutNode clamps a requested size into packed constraints and offsets the requested
 * size to the centre of the resulting box.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class LayoutNodeTest {
    @Test
    public void sizeIsHeldInsideConstraintsAndCentred() {
        LayoutNode n = new LayoutNode() {
            @Override
            public void placeAt(long position, float order, Function1 block) {
            }
        };
        n.setSize(z1.a_2.b(100, 50));
        assertEquals(100, n.width); // Empty.ZERO: no limit
        // D0.a_2 packing, top to bottom: minW, maxW + 1, minH, maxH + 1 (16 bits each)
        n.setConstraints((81L << 32) | 41L);
        assertEquals(80, n.width);
        assertEquals(40, n.height);
        assertEquals(a.a_2.d(-10, -5), n.alignment);
        // Now minW = 120 and minH = 61 with both max fields zero: the size only grows to the
        // minimums, and the offset is (20/2, 11/2), with 11/2 truncating to 5.
        n.setConstraints((120L << 48) | (61L << 16));
        assertEquals(120, n.width);
        assertEquals(61, n.height);
        assertEquals(a.a_2.d(10, 5), n.alignment);
    }
}
