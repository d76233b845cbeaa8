/*
 * Checks that SpeedSegment, built from a speed divisor, a start time and an end time in
 * milliseconds, rejects any range whose start is not strictly before its end. It compares and
 * hashes segments by all three values and prints them as start, end, divisor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** SpeedSegment's range check, value equality and text. */
public class SpeedSegmentTest {
    @Test
    public void segmentsAreValuesOverAStrictRange() {
        // An equal start and end is rejected as well as a reversed range, so the range must be
        // strict.
        assertThrows(IllegalArgumentException.class, () -> new SpeedSegment(2, 100L, 100L));
        assertThrows(IllegalArgumentException.class, () -> new SpeedSegment(2, 200L, 100L));
        SpeedSegment segment = new SpeedSegment(2, 100L, 200L);
        assertEquals(new SpeedSegment(2, 100L, 200L), segment);
        assertEquals(new SpeedSegment(2, 100L, 200L).hashCode(), segment.hashCode());
        // Only the divisor differs, so the divisor alone is enough to break equality.
        assertNotEquals(new SpeedSegment(4, 100L, 200L), segment);
        assertEquals("Segment: startTimeMs=100, endTimeMs=200, speedDivisor=2", segment.toString());
    }
}
