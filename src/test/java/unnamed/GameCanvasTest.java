/*
 * Feeds raw pointer and key calls to the shared QuietApp probe and reads back, with pass, what one
 * pass of the canvas posted. Pointer calls within a pass fold into one PointerEvent whose code
 * names the gesture, device keys map to game keys, and a held key repeats on a 150 ms timer. As
 * the probe is shared, the tests release what they press.
 */
package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GameCanvasTest {
	private static QuietApp.Probe probe;
	
	@BeforeClass
	public static void start () {
		Phone.start("unnamed.QuietApp");
		probe = (QuietApp.Probe) Phone.current();
	}
	
	/**
	 * Runs one pass and expects exactly one posted event.
	 */
	private static PointerEvent gesture () {
		LinkedList seen = probe.pass();
		assertEquals(1, seen.size());
		return (PointerEvent) seen.first();
	}
	
	private static KeyPressEvent keyEvent () {
		LinkedList seen = probe.pass();
		assertEquals(1, seen.size());
		KeyPressEvent key = (KeyPressEvent) seen.first();
		// Key events arrive unconsumed, which is how the panels tell them from pointer gestures.
		assertFalse(key.isConsumed());
		return key;
	}
	
	@Test
	public void pointerEventsOfOnePassFoldIntoOneGestureWithItsCode () {
		probe.pointerPressed(10, 20);
		probe.pointerReleased(30, 50);
		// Press then release with no drag makes a click, code 0; the delta in y is 50 - 20 = 30.
		PointerEvent click = gesture();
		assertEquals(0, click.getCode());
		assertEquals(30, click.getEnd().getX());
		assertEquals(30, click.getDelta().getY());
		
		probe.pointerPressed(10, 20);
		probe.pointerDragged(15, 25);
		probe.pointerReleased(20, 30);
		assertEquals(1, gesture().getCode());
		
		// Without a press in this pass, a drag then a release makes a drop, code 4.
		probe.pointerDragged(15, 25);
		probe.pointerReleased(20, 30);
		assertEquals(4, gesture().getCode());
		
		// a release alone starts where it ends
		probe.pointerReleased(20, 30);
		PointerEvent release = gesture();
		assertEquals(5, release.getCode());
		assertEquals(0, release.getDelta().getX());
	}
	
	@Test
	public void anOpenGestureIsReportedAtItsLatestPoint () {
		probe.pointerPressed(10, 20);
		// A press left open is still reported as code 0.
		assertEquals(0, gesture().getCode());
		
		probe.pointerPressed(10, 20);
		probe.pointerDragged(12, 40);
		PointerEvent dragging = gesture();
		assertEquals(2, dragging.getCode());
		assertEquals(40, dragging.getEnd().getY());
		
		// A pass starting with a drag continues the gesture as code 3, and the delta counts from
		// that pass's first point, 40 to 70.
		probe.pointerDragged(12, 40);
		probe.pointerDragged(12, 70);
		PointerEvent drag = gesture();
		assertEquals(3, drag.getCode());
		assertEquals(30, drag.getDelta().getY());
		
		// Closes the open gesture so that the next test starts without one.
		probe.pointerReleased(12, 70);
		probe.pass();
	}
	
	@Test
	public void deviceKeysMapToGameKeysAndOthersPostNothing () {
		// Each pair is a device key code and the game key it maps to; two device codes can share a
		// game key, e.g. -6 and -10 both give 3.
		int[][] keys = {{-1, 1}, {-2, 2}, {-6, 3}, {-7, 4}, {-5, 5}, {-8, 6}, {-10, 3}, {-20, 5}};
		for (int i = 0; i < keys.length; i++) {
			probe.keyPressed(keys[i][0]);
			KeyPressEvent key = keyEvent();
			assertEquals(keys[i][1], key.getKeyCode());
			assertEquals(-1, key.getCode());
			probe.keyReleased(keys[i][0]);
			assertEquals(-2, keyEvent().getCode());
		}
		
		// Code 49 has no mapping, so a press posts nothing.
		probe.keyPressed(49);
		assertEquals(0, probe.pass().size());
		probe.keyReleased(49);
	}
	
	@Test
	public void aHeldKeyRepeatsEvery150msUntilReleased () {
		probe.keyPressed(-2);
		// This pass takes the press itself, so only repeats can follow.
		probe.pass();
		
		// Repeats come from the time given to handleKeyRepeat: 100 ms posts nothing, and 200 ms in
		// total passes 150 and posts a repeat of the held key.
		probe.handleKeyRepeat(100);
		assertEquals(0, probe.pass().size());
		probe.handleKeyRepeat(100);
		KeyPressEvent repeat = keyEvent();
		assertEquals(-3, repeat.getCode());
		assertEquals(2, repeat.getKeyCode());
		// 50 ms carried over: 150 is not yet past 150
		probe.handleKeyRepeat(100);
		assertEquals(0, probe.pass().size());
		probe.handleKeyRepeat(100);
		assertEquals(-3, keyEvent().getCode());
		
		probe.keyReleased(-2);
		probe.pass();
		// After the release, no amount of time yields a repeat.
		probe.handleKeyRepeat(1000);
		assertEquals(0, probe.pass().size());
	}
}
