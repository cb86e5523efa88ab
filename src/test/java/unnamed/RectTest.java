/*
 * Checks that Rect.contains counts every edge as inside, and that a CollisionBox hits a point only
 * inside both its bounds and its clip.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RectTest {
	@Test
	public void containsCountsAllFourEdgesAsInside () {
		// By these assertions the last two arguments act as width and height: the rectangle spans
		// x 10 to 40 and y 20 to 60.
		Rect rect = new Rect(10, 20, 30, 40);
		assertTrue(rect.contains(10, 20));
		assertTrue(rect.contains(40, 60));
		assertFalse(rect.contains(9, 30));
		assertFalse(rect.contains(41, 30));
		assertFalse(rect.contains(20, 19));
		assertFalse(rect.contains(20, 61));
		
		// A default Rect still contains its origin, so zero size is not empty.
		assertTrue(new Rect().contains(0, 0));
		assertFalse(new Rect().contains(1, 0));
	}
	
	@Test
	public void aCollisionBoxHitsOnlyInsideBothItsBoxAndItsClip () {
		CollisionBox box = new CollisionBox() {
			public void onHit () {
			}
		};
		box.setBounds(0, 0, 10, 10);
		assertTrue(box.collidesWith(2, 2));
		
		Rect clip = new Rect(5, 5, 10, 10);
		box.setClip(clip);
		assertFalse(box.collidesWith(2, 2));
		assertTrue(box.collidesWith(7, 7));
		assertFalse(box.collidesWith(12, 12));
		
		// the clip is held by reference
		clip.setPosition(0, 0);
		assertTrue(box.collidesWith(2, 2));
		
		// With a null box nothing collides, even inside the clip.
		box.setBox(null);
		assertFalse(box.collidesWith(2, 2));
	}
}
