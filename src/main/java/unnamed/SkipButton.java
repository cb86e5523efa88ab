/*
 * Bottom panel on VibrationScreen that ends playback with finish(0), either on a tap in its
 * lower-right area or on certain key presses.
 */
package unnamed;

final class SkipButton extends Panel {

	private final VibrationScreen screen;
	
	SkipButton(VibrationScreen screen, int x, int y, int maxX, int height, boolean pointer) {
		super(0, y, maxX, height, false);
		this.screen = screen;
	}
		
	public final boolean handleEvent(InputEvent event) {
		if(event == null) {
			return true;
		}
		if(event.isConsumed()) {
			// A consumed event is treated as a pointer event; the tap must end at or right of
			// mid-width and within the bottom tenth, which on a 240x320 screen means x >= 120 and
			// y >= 288.
			PointerEvent pointer = (PointerEvent)event;
			if(pointer.getEnd().getX() < VibrationScreen.getScreenWidth() / 2 ) {
				return false;
			}
			if(pointer.getEnd().getY() < VibrationScreen.getScreenHeight() * 9 / 10) {
				return false;
			}
			screen.finish(0);
		} else {
			// Any other event is cast to a key press; key codes 3, 4, 5 and 6, each with code -1,
			// all finish.
			KeyPressEvent key = (KeyPressEvent)event;
			if(key.getKeyCode() == 6 && key.getCode() == -1) {
				screen.finish(0);
			} else if (key.getKeyCode() == 4 && key.getCode() == -1) {
				screen.finish(0);
			} else if (key.getKeyCode() == 3 && key.getCode() == -1) {
				screen.finish(0);
			} else if (key.getKeyCode() == 5 && key.getCode() == -1) {
				screen.finish(0);
			}
		}
		// Every path returns false except a null event.
		return false;
	}
	
}
