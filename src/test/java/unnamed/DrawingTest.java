/*
 * Checks drawing helpers under a Phone harness started once with QuietApp: how WrappedText splits
 * text into lines, how ImageBuffer grows rows and resizes by nearest pixel, which image set
 * ImageCache loads for a screen size, and where a Panel places images by alignment or offset.
 */
package unnamed;

import core.logic.ImageCache;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class DrawingTest {
	@BeforeClass
	public static void start () {
		Phone.start("unnamed.QuietApp");
	}
	
	/**
	 * Builds a WrappedText 100 px high and reads its private lines array by reflection.
	 */
	private static String[] lines (String text, int width) throws Exception {
		Field lines = WrappedText.class.getDeclaredField("lines");
		lines.setAccessible(true);
		return (String[]) lines.get(new WrappedText(text, 0, 0, width, 100));
	}
	
	@Test
	public void wrappedTextBreaksAtLineEndsAndBeforeTheWordThatOverflows () throws Exception {
		Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		// a line is full when it is 20 px short of the width
		int width = font.stringWidth("aaaa bb") + 20;
		// The overflowing word moves down while its leading space stays on the line before, and
		// \r\n counts as two line ends, which leaves one empty line.
		assertArrayEquals(new String[] {"aaaa ", "bbbb", "cc", "", "dd"}, lines("aaaa bbbb\ncc\r\ndd", width));
		
		// a word longer than a line is cut, not lost
		width = font.stringWidth("aaa") + 20;
		// With the width set by three letters, the eight letters come out as four lines of two.
		assertArrayEquals(new String[] {"aa", "aa", "aa", "aa"}, lines("aaaaaaaa", width));
		
		// Empty text yields no lines at all, not one empty line.
		assertEquals(0, lines("", width).length);
	}
	
	/**
	 * Reads the leftmost pixel column, top to bottom, as ARGB values.
	 */
	private static int[] column (Image image) {
		int[] pixels = new int[image.getHeight()];
		image.getRGB(pixels, 0, 1, 0, 0, 1, image.getHeight());
		return pixels;
	}
	
	@Test
	public void growRowsRepeatsTheSecondRowAndResizeTakesTheNearestPixel () {
		int r = 0xFFFF0000, g = 0xFF00FF00, b = 0xFF0000FF, w = 0xFFFFFFFF;
		ImageBuffer buffer = new ImageBuffer();
		buffer.setImage(Image.createRGBImage(new int[] {r, r, g, g, b, b}, 2, 3, true));
		// Three rows grow to five: the first and last rows appear once and the middle row fills
		// the gap, giving r g g g b.
		buffer.growRows(5, 0, 0);
		assertArrayEquals(new int[] {r, g, g, g, b}, column(buffer.getImage()));
		
		buffer.setImage(Image.createRGBImage(new int[] {r, g, b, w}, 2, 2, true));
		// From 2x2 to 4x3 each column doubles, target rows 0 and 1 take source row 0, and row 2
		// takes source row 1.
		buffer.resize(4, 3);
		int[] pixels = new int[12];
		buffer.getImage().getRGB(pixels, 0, 4, 0, 0, 4, 3);
		assertArrayEquals(new int[] {r, r, g, g, r, r, g, g, b, b, w, w}, pixels);
	}
	
	@Test
	public void imageCachePicksTheSetByScreenWidthThenHeight () {
		ImageCache cache = ImageCache.getInstance();
		// Each width and height pair sits at the edge of a step; e.g. width 175 gets 128x162
		// whatever the height, while 176 with height 219 gets 176x208.
		int[][] screens = {{175, 500}, {176, 219}, {239, 220}, {240, 399}, {359, 400}, {360, 0}};
		String[] sets = {"128x162", "176x208", "176x220", "240x320", "240x400", "360x640"};
		for (int i = 0; i < screens.length; i++) {
			cache.setScreenSize(screens[i][0], screens[i][1]);
			Image background = cache.loadImage("/BGR.png");
			assertEquals(sets[i], background.getWidth() + "x" + background.getHeight());
		}
	}
	
	private static Point placed (Panel panel) {
		return ((View) panel.children.last()).getPosition();
	}
	
	@Test
	public void panelAlignsHorizontallyOrTakesAnOffsetFromItsLeftEdge () {
		Panel panel = new Panel(10, 20, 100, 50, true);
		Image image = Image.createImage(20, 10);
		
		panel.addImage(image, View.LEFT, View.BOTTOM);
		assertEquals(10, placed(panel).getX());
		assertEquals(20, placed(panel).getY());
		// Right edge: 10 + 100 - 20 = 90; centred: 10 + (100 - 20) / 2 = 50; a plain number is an
		// offset, 10 + 7 = 17.
		panel.addImage(image, View.RIGHT, 0);
		assertEquals(90, placed(panel).getX());
		panel.addImage(image, View.HCENTER, 0);
		assertEquals(50, placed(panel).getX());
		panel.addImage(image, 7, 0);
		assertEquals(17, placed(panel).getX());
		
		// TOP and BOTTOM passed as the horizontal alignment must throw IllegalArgumentException.
		int[] vertical = {View.TOP, View.BOTTOM};
		for (int i = 0; i < vertical.length; i++) {
			try {
				panel.addImage(image, vertical[i], 0);
				fail("a vertical alignment taken horizontally");
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
