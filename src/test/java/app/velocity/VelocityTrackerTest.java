/*
 * Tests VelocityTracker's speed estimate, including its clamp and its cut-off after a gap. It also
 * tests the polynomial fit in EnigmaComposables, which writes coefficients lowest power first.
 */
package app.velocity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import enigma.ui.EnigmaComposables;
import org.junit.Test;

public class VelocityTrackerTest {
    @Test
    public void lineGivesItsSpeedClampedBothWays() {
        VelocityTracker t = new VelocityTracker();
        t.addMovement(0, 0);
        assertEquals(0f, t.computeVelocity(1000f), 0f); // one sample is too few
        // Samples are (time in ms, position): 5 units every 10 ms is 0.5 per ms, which
        // computeVelocity reports as 500 per second.
        for (int i = 1; i < 25; i++) t.addMovement(10 * i, 5 * i); // wraps the 20-slot ring
        assertEquals(500f, t.computeVelocity(10000f), 0.01f);
        // The argument caps the magnitude, so 500 is clamped to 300.
        assertEquals(300f, t.computeVelocity(300f), 0f);
        t.addMovement(300, 0); // 60 ms after the last: the line before it is cut off
        assertEquals(0f, t.computeVelocity(1000f), 0f);
        t.addMovement(310, -5); // two samples are enough
        assertEquals(-500f, t.computeVelocity(10000f), 0.01f);
        assertEquals(-300f, t.computeVelocity(300f), 0f);
        assertThrows(IllegalArgumentException.class, () -> t.computeVelocity(0f));
    }

    @Test
    public void fitPolynomialSolvesLowestPowerFirst() {
        float[] c = new float[3];
        // 1 + 2x + 3x² gives 1, 6, 17 and 34 at x = 0..3.
        EnigmaComposables.fitPolynomial(new float[] {0, 1, 2, 3}, new float[] {1, 6, 17, 34}, 4, c);
        assertArrayEquals(new float[] {1, 2, 3}, c, 1e-3f);
        // The line through (1,5) and (3,9) has slope 2 and intercept 3, and the unused x² slot is
        // zeroed.
        EnigmaComposables.fitPolynomial(new float[] {1, 3}, new float[] {5, 9}, 2, c); // degree lowered to 1
        assertArrayEquals(new float[] {3, 2, 0}, c, 1e-4f);
        // Equal x values leave the system singular, and a count of zero is refused.
        assertThrows(IllegalArgumentException.class,
                () -> EnigmaComposables.fitPolynomial(new float[] {2, 2, 2}, new float[] {1, 2, 3}, 3, c));
        assertThrows(IllegalArgumentException.class, () -> EnigmaComposables.fitPolynomial(c, c, 0, c));
    }
}
