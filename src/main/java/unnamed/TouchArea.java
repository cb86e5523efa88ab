package unnamed;

// invisible panel that handles clicks
final class TouchArea extends Panel {
	private final IntensityScreen owner;
	
	TouchArea (IntensityScreen parent, int x, int y, int width, int height, boolean visible) {
		// call "Panel" constructor
		super(0, y, width, height, false);
		
		this.owner = parent;
	}
	
	/**
	 * Events are never marked handled here, so later panels see them too.
	 */
	public final boolean handleEvent (InputEvent event) {
		if (event == null) {
			// A null event returns true, which stops it from being offered to further panels.
			return true;
		}
		
		// check if the event was consumed
		if (event.isConsumed()) {
			// there was a touch
			PointerEvent touch;
			
			// only react in the lower right area of the screen
			if ((touch = (PointerEvent) event).getEnd().getX() < IntensityScreen.getScreenWidth() / 2) {
				return false;
			} else if (touch.getEnd().getY() < IntensityScreen.getScreenHeight() * 9 / 10) {
				return false;
			}
			
			if (touch.getCode() == 0) {
				owner.setChoice(0);
			}
		} else {
			// a key was pressed!
			KeyPressEvent key;
			
			// Game key 6 or 4 on press (type -1) selects the same choice as a click.
			if ((key = (KeyPressEvent) event).getKeyCode() == 6 && key.getCode() == -1) {
				owner.setChoice(0);
			} else if (key.getKeyCode() == 4 && key.getCode() == -1) {
				owner.setChoice(0);
			}
		}
		
		// event not handled
		return false;
	}
}
