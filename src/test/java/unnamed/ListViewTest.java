/*
 * Drives an anonymous ListView of six 50x10 rows, shown in a 30 px window at y 100, with hand-made
 * key and pointer events, and records both onIndexChanged calls and box hits in heard. Titles sit
 * at rows 0 and 3, so options 0 to 3 are rows 1, 2, 4 and 5.
 */
package unnamed;

import core.logic.ImageCache;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ListViewTest {
	// what the list and its boxes were told
	private final StringBuffer heard = new StringBuffer();
	
	private ListView list;
	
	@BeforeClass
	public static void start () {
		Phone.start("unnamed.QuietApp");
		ImageCache.getInstance().putImage(Image.createImage(50, 10), "ROW");
	}
	
	/**
	 * rows of 10 px in a list 30 px high: title, options 0 and 1, title, options 2 and 3.
	 */
	@Before
	public void build () {
		list = new ListView(0, 100, 176, 30) {
			public void onIndexChanged (int index) {
				heard.append("index " + index + ";");
			}
		};
		for (int row = 0; row < 6; row++) {
			ItemRow item = list.addItem("ROW");
			if (row % 3 == 0) {
				item.disable();
			} else {
				// Counts options past the titles above: row 1 gives 0, row 2 gives 1, row 4 gives
				// 4 - 1 - 1 = 2, row 5 gives 3.
				final int option = row - 1 - row / 3;
				list.setLastItemListener(new CollisionBox() {
					public void onHit () {
						heard.append("box " + option + ";");
					}
				});
			}
		}
		// Option 3 is the last one, where moving down wraps to option 0.
		list.setWrapTarget(3);
		list.resetSelection();
	}
	
	private static KeyPressEvent key (int keyCode, int type) {
		KeyPressEvent key = new KeyPressEvent(keyCode);
		// The type goes into the code: -1 press, -2 release, -3 repeat.
		key.setCode(type);
		return key;
	}
	
	private static PointerEvent pointer (int code, int x, int fromY, int toY) {
		// Sets the gesture code directly instead of letting the canvas fold pointer calls; start
		// and end share x.
		PointerEvent touch = new PointerEvent();
		touch.setCode(code);
		touch.setStart(x, fromY);
		touch.setEnd(x, toY);
		return touch;
	}
	
	private int rowY (int row) {
		return ((ItemRow) list.items.getAt(row)).getY();
	}
	
	@Test
	public void selectionSkipsTitlesWrapsAndScrollsIntoView () {
		// The press and the repeat each move down one option, from 0 to 2.
		list.handleEvent(key(2, -1));
		list.handleEvent(key(2, -3));
		assertEquals(2, list.getIndex());
		// option 2 is the fifth row: scrolled up by 20 so that it ends at the list's bottom
		assertEquals(120, rowY(4));
		
		// Passing 3 wraps to option 0, whose row top 10 lies above scroll 20, so the scroll drops
		// to 10 and row 1 sits at 100.
		list.moveSelection(false, 2);
		assertEquals(0, list.getIndex());
		assertEquals(100, rowY(1));
		// Moving up from option 0 wraps to the wrap target, 3.
		list.handleEvent(key(1, -1));
		assertEquals(3, list.getIndex());
		
		// a release moves nothing
		list.handleEvent(key(1, -2));
		assertEquals(3, list.getIndex());
	}
	
	@Test
	public void fireTheLeftSoftKeyOrATapSelect () {
		list.moveSelection(false, 1);
		// Fire (5) and left soft (3) presses each report option 1; the repeat reports nothing.
		list.handleEvent(key(5, -1));
		list.handleEvent(key(3, -1));
		list.handleEvent(key(5, -3));
		assertEquals("index 1;index 1;", heard.toString());
		
		// a tap on option 0, the second row, and on a title
		list.handleEvent(pointer(0, 10, 115, 115));
		// Row 0 is a title and has no box, so this tap hits nothing.
		list.handleEvent(pointer(0, 10, 101, 101));
		assertEquals("index 1;index 1;box 0;", heard.toString());
		assertEquals(0, list.getIndex());
		// A null event returns true, while handled events return false.
		assertTrue(list.handleEvent(null));
	}
	
	@Test
	public void openDragsScrollWithinTheRows () {
		// A code 2 drag of -15 scrolls by 15, moving row 0 from 100 to 85.
		list.handleEvent(pointer(2, 10, 120, 105));
		assertEquals(85, rowY(0));
		// A delta of -60 would give scroll 75, but it stops at 30, the 60 px of rows minus the 30
		// px window.
		list.handleEvent(pointer(3, 10, 120, 60));
		assertEquals(70, rowY(0));
		// the box follows its row
		list.handleEvent(pointer(0, 10, 125, 125));
		assertEquals("box 3;", heard.toString());
		
		// A finished drag and drop, code 1, does not scroll.
		list.handleEvent(pointer(1, 10, 60, 190));
		assertEquals(70, rowY(0));
		// A delta of +130 brings the scroll from 30 down to its floor of 0.
		list.handleEvent(pointer(3, 10, 60, 190));
		assertEquals(100, rowY(0));
	}
}
