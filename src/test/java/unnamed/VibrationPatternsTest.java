/*
 * Asserts the tables VibrationPatterns returns through its shared instance for chosen ids: plain
 * tables, rising, falling and divided tables, and the bounds of random tables.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VibrationPatternsTest {
	/**
	 * Sets the id on the shared instance and reads its table back, so each call also leaves that
	 * id selected for later calls.
	 */
	private static int[] pattern (int id) {
		VibrationPatterns patterns = VibrationPatterns.getInstance();
		patterns.setPatternId(id);
		return patterns.getPattern();
	}
	
	@Test
	public void idsPickTheFamilyByFourAndTheVariantByRemainder () {
		assertArrayEquals(new int[] {0, 800, 1800}, pattern(0));
		assertArrayEquals(new int[] {0, 400, 700}, pattern(5));
		assertArrayEquals(new int[] {0, 5, 7}, pattern(27));
		assertEquals(101, pattern(29).length);
		assertArrayEquals(new int[] {0, 100}, pattern(40));
		assertArrayEquals(new int[] {0, 100}, pattern(43));
		
		// past the last family the pattern stays, the id changes
		int[] before = pattern(1);
		// Ids 1 and 44 return the same array object, so an id past the last family keeps the table
		// that was already set.
		assertSame(before, pattern(44));
		assertEquals(44, VibrationPatterns.getInstance().getPatternId());
	}
	
	@Test
	public void risingAndFallingTablesRunBetweenTheSameEnds () {
		int[] rising = pattern(28);
		assertEquals(81, rising.length);
		assertArrayEquals(new int[] {0, 2, 4, 4, 8}, new int[] {rising[0], rising[1], rising[2], rising[3], rising[4]});
		// The even run ends at 80, then the last entry doubles to 160.
		assertEquals(80, rising[79]);
		assertEquals(160, rising[80]);
		
		int[] falling = pattern(32);
		assertEquals(158, falling[1]);
		assertEquals(316, falling[2]);
		assertEquals(160, falling[80]);
		
		// sums divided by the base: 75 steps of 6 and 9 over 5
		int[] slow = pattern(30);
		assertEquals(1, slow[1]);
		assertEquals(90, slow[149]);
		assertEquals(135, slow[150]);
	}
	
	@Test
	public void randomTablesPauseFiftyMsLongerThanEachVibration () {
		int[] random = pattern(36);
		assertEquals(101, random.length);
		assertEquals(0, random[0]);
		// Odd indices hold vibrations from 5 to 54, and the even index after each holds its pause;
		// stepping by two stops at 99, so i + 1 stays within the 101 entries.
		for (int i = 1; i < random.length; i += 2) {
			assertTrue(random[i] >= 5 && random[i] < 55);
			assertEquals(random[i] + 50, random[i + 1]);
		}
	}
}
